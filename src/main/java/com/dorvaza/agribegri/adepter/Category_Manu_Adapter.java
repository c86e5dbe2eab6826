/*
 * Builds the rows of a category menu, each showing a category icon and name. The product count is
 * added in parentheses when it is not empty. The LayoutInflater is obtained once in the
 * constructor, and each getView call inflates a new row. The row's text and image views are stored
 * in adapter fields, which setTypeFace then reads. For Gujarati or Hindi the whole label, count
 * included, goes through Translate, which waits for TranslatorBackgroundTask to finish.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.response.category.CategoriesItem;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;

import java.util.List;

public class Category_Manu_Adapter extends BaseAdapter implements TranslateResultListener {

    /**
     * Holds the inflater from the context this adapter was constructed with.
     */
    private LayoutInflater inflater = null;
    /**
     * These view fields are shared across the adapter and point at the most recently inflated row.
     * They are only valid inside the getView call that set them.
     */
    TextView txt_catname;
    Context context;
    ImageView cat_img;
    Typeface font;
    PrefManager prefManager;
    private List<CategoriesItem> categoriesItems;
    /**
     * The default is replaced from PrefManager at the start of each getView call before it is
     * read.
     */
    private String langSelected = "Gujarati";
    private String langCode = "en-gu";

    public Category_Manu_Adapter(Context mContext, List<CategoriesItem> categoriesItems) {
        this.categoriesItems = categoriesItems;
        this.context = mContext;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The list must not be null, because there is no null check here.
        return categoriesItems.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the CategoriesItem at it.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        View rowView;
        Holder holder = new Holder();
        rowView = inflater.inflate(R.layout.custom_drawar_menu, null);
        // These must be set before setTypeFace runs below, since setTypeFace applies the font to
        // whatever txt_catname currently holds.
        txt_catname = (TextView) rowView.findViewById(R.id.txt_catname);
        cat_img = (ImageView) rowView.findViewById(R.id.img_cat);
        prefManager = new PrefManager(context);
        langSelected = prefManager.getLanguageSelect();

        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(context.getAssets(), "font/guj.ttf");
            setTypeFace();
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(context.getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }

        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            // getNumber_of_products must not be null.
            if (categoriesItems.get(i).getNumber_of_products().equalsIgnoreCase("")) {
                txt_catname.setText(Translate(categoriesItems.get(i).getCatName(), langCode));
            } else {
                // Unlike the grid adapter, the count is part of the text sent for translation. For
                // example, "Seeds (12)" is translated as a whole.
                txt_catname.setText(Translate(categoriesItems.get(i).getCatName() + " (" + categoriesItems.get(i).getNumber_of_products() + ")", langCode));
            }
        } else {
            if (categoriesItems.get(i).getNumber_of_products().equalsIgnoreCase("")) {
                txt_catname.setText(categoriesItems.get(i).getCatName());
            } else {
                txt_catname.setText(categoriesItems.get(i).getCatName() + " (" + categoriesItems.get(i).getNumber_of_products() + ")");
            }
        }

        RequestOptions requestOptions = new RequestOptions();
        // The same icon is used while loading and when loading fails.
        requestOptions.placeholder(R.drawable.cat_icon);
        requestOptions.error(R.drawable.cat_icon);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(categoriesItems.get(i).getCatMenuImage())
                .apply(requestOptions)
                .into(cat_img);

        return rowView;
    }

    @Override
    public void onResultsSucceeded(String resultSrc, String result) {

    }

    private void setTypeFace() {
        // Depends on getView having just assigned txt_catname. Otherwise the font would go to the
        // previous row's view.
        txt_catname.setTypeface(font);
    }

    /**
     * Blocks until the translation task finishes, and returns the input if it throws.
     */
    private String Translate(String input, String code) {
        // Keeping the input as the default means any exception shows the untranslated label.
        String output = input;
        try {
            AsyncTask<String, Void, String> trasnlatorResult = new TranslatorBackgroundTask(context, this);
            output = trasnlatorResult.execute(input, code).get();

        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
        return output;
    }

    public class Holder {

    }

}
