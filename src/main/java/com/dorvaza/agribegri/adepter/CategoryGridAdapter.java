/*
 * Fills a category grid. getView inflates a fresh row for each call and sets the category name,
 * appending the product count in parentheses when the count is not empty, along with the category
 * image. When the stored language is Gujarati or Hindi, the name goes through Translate, which
 * waits on TranslatorBackgroundTask, and a matching font from assets is applied. Tapping a row
 * replaces R.id.framcontent with Category_Fragment when subcategories are flagged, or with
 * Product_List_Fragment otherwise, and then clears all filters.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.constants.FilterConstant;
import com.dorvaza.agribegri.fragment.Category_Fragment;
import com.dorvaza.agribegri.fragment.Product_List_Fragment;
import com.dorvaza.agribegri.response.category.CategoriesItem;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;

import java.util.List;

public class CategoryGridAdapter extends BaseAdapter implements TranslateResultListener {

    PrefManager prefManager;
    Typeface font;
    Context context;
    private List<CategoriesItem> categories;
    private KProgressHUD pd;
    private LayoutInflater inflater = null;
    private String langSelected = "English";
    /**
     * Overwritten in getView for Gujarati or Hindi. For any other language it is not used.
     */
    private String langCode = "en-gu";

    public CategoryGridAdapter(Context mContext, List<CategoriesItem> categories) {

        this.categories = categories;
        this.context = mContext;

    }

    @Override
    public void onResultsSucceeded(String resultSrc, String result) {

    }

    @Override
    public int getCount() {
        // The category list must not be null, because there is no null check here, unlike the cart
        // adapter.
        return categories.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the CategoriesItem. Callers needing the item must index
        // the list themselves.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // The convertView argument is not reused. Every call inflates a new row and reads the
        // language preference again, so a preference change shows on the next redraw.
        Holder holder = new Holder();
        View rowView;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent means layout params declared on the XML root are not
        // applied.
        rowView = inflater.inflate(R.layout.custom_category, null);
        prefManager = new PrefManager(context);
        langSelected = prefManager.getLanguageSelect();
        holder.txt_catname = (TextView) rowView.findViewById(R.id.txt_catname);
        holder.cat_img = (ImageView) rowView.findViewById(R.id.cat_img);
        Log.d("CategroyName : ", " - " + String.valueOf(categories.get(i)));

        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(context.getAssets(), "font/guj.ttf");
            holder.txt_catname.setTypeface(font);
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(context.getAssets(), "font/kruti_dev_regular.ttf");
            holder.txt_catname.setTypeface(font);
        }
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            // getNumber_of_products must not be null, since isEmpty would throw. Only the name is
            // translated, and the count is appended afterwards. For example, count "12" gives
            // "<translated name> (12)".
            if (categories.get(i).getNumber_of_products().isEmpty()){
                holder.txt_catname.setText(Translate(categories.get(i).getCatName(), langCode));
            } else {
                holder.txt_catname.setText(Translate(categories.get(i).getCatName(), langCode) + " (" + categories.get(i).getNumber_of_products() + ")");
            }
        } else {
            if (categories.get(i).getNumber_of_products().isEmpty()) {
                holder.txt_catname.setText(categories.get(i).getCatName());
            } else {
                holder.txt_catname.setText(categories.get(i).getCatName() + " (" + categories.get(i).getNumber_of_products() + ")");
            }
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.placeholder_product);
        requestOptions.error(R.drawable.cat_img_1);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(categories.get(i).getCatMenuImage())
                .apply(requestOptions)
                .into(holder.cat_img);

        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the adapter's context to be an AppCompatActivity.
                FragmentTransaction fragmentTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                // The match is case-sensitive on "Y", so any other value, including "y", opens the
                // product list. Both bundles carry the id and name under the same keys, and the
                // product list also gets the type "category".
                if (categories.get(i).getSubCatAvailable().equals("Y")) {
                    Fragment fragment = new Category_Fragment();
                    final Bundle bundle = new Bundle();
                    bundle.putString("CetegoryId", categories.get(i).getCatId());
                    bundle.putString("Cetegoryname", categories.get(i).getCatName());
                    fragment.setArguments(bundle);
                    fragmentTransaction.replace(R.id.framcontent, fragment).addToBackStack(null).commit();
                } else {
                    Fragment fragment = new Product_List_Fragment();
                    final Bundle bundle = new Bundle();
                    bundle.putString("bundleProductlisttype", "category");
                    bundle.putString("CetegoryId", categories.get(i).getCatId());
                    bundle.putString("Cetegoryname", categories.get(i).getCatName());
                    fragment.setArguments(bundle);
                    fragmentTransaction.replace(R.id.framcontent, fragment).addToBackStack(null).commit();
                }
                // Runs on every tap, whichever fragment opens, so the next screen does not inherit
                // earlier filters.
                FilterConstant.clearAllFilter();

            }

        });


        return rowView;
    }

    /**
     * Blocks until the translation task finishes, and returns the input if it throws.
     */
    private String Translate(String input, String code) {
        // Keeping the input as the default means a failed or interrupted task shows the original
        // name.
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

    /**
     * Plain view references for one row. They are filled fresh in each getView call and are not
     * kept with the view.
     */
    public class Holder {
        TextView txt_catname;
        ImageView cat_img;
    }


}
