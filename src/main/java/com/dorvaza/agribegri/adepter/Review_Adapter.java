/*
 * Shows product reviews in a RecyclerView, one row per ProductReviewsItem, with the comment, rater
 * name, date, star rating and a verified-buyer marker. The row views are bound onto fields of the
 * adapter itself rather than of the holder, so each create and bind call re-binds those fields to
 * the row being handled before setting them. The language stored in PrefManager is read when a
 * view is created. For Gujarati or Hindi it picks a language code and an asset font, and the bound
 * text goes through Translate, which waits for TranslatorBackgroundTask to finish.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.response.producdetail.ProductReviewsItem;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utils;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class Review_Adapter extends RecyclerView.Adapter<Review_Adapter.SingleItemRowHolder> implements TranslateResultListener {

    @BindView(R.id.txt_discription)
    protected TextView txt_discription;

    @BindView(R.id.rb_reviewstars)
    MaterialRatingBar rbReviewStars;

    @BindView(R.id.lnrVerifiedBuyer)
    protected LinearLayout lnrVerifiedBuyer;

    @BindView(R.id.txt_username)
    protected TextView txt_username;


    @BindView(R.id.txt_date)
    protected TextView txt_date;

    private List<ProductReviewsItem> itemsList;
    private Context mContext;
    Typeface font;
    Unbinder unbinder;
    private PrefManager prefManager;
    /**
     * The defaults hold until onCreateViewHolder reads the stored choice. langCode is only passed
     * on when the language is Gujarati or Hindi.
     */
    private String langSelected = "English";
    private String langCode = "en-gu";

    public Review_Adapter(Context context, List<ProductReviewsItem> itemList) {
        this.itemsList = itemList;
        this.mContext = context;

    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_reviewlist, parent, false);
        // Binding to the freshly inflated row here lets setTypeFace below reach its views. The
        // Unbinder is overwritten on each call.
        unbinder = ButterKnife.bind(this, v);
        prefManager = new PrefManager(mContext);
        // This is read again for each created holder. onBindViewHolder uses whatever value was
        // read last.
        langSelected = prefManager.getLanguageSelect();
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(mContext.getAssets(), "font/guj.ttf");
            setTypeFace();
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(mContext.getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }
        SingleItemRowHolder mh = new SingleItemRowHolder(v);


        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        // Re-binds the adapter's fields to this holder's row. Without it, the text below would go
        // to whichever row was created or bound last.
        unbinder = ButterKnife.bind(this, holder.itemView);
        final ProductReviewsItem singleItem = itemsList.get(i);
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            txt_discription.setText(Translate(singleItem.getAbpdrComment(), langCode));
            txt_username.setText(Translate(singleItem.getAbpdrRaterName(), langCode));
        } else {
            txt_discription.setText(singleItem.getAbpdrComment());
            // Html.fromHtml turns markup or entities in the name into styled text, and
            // concatenating it with "" converts the Spanned to a String.
            txt_username.setText("" + Html.fromHtml(singleItem.getAbpdrRaterName()));
        }

        txt_date.setText(Utils.formatDate(Utils.formatStringToDate(singleItem.getAbpdrDate())));
        // The rating arrives as a string, and Integer.parseInt accepts only whole-number text. For
        // example, "4" gives four stars.
        rbReviewStars.setRating(Integer.parseInt(singleItem.getAbpdrRaings()));

        // A null flag throws here. The catch treats that, like any value other than "1", as
        // unverified and hides the marker.
        try {
            if (singleItem.getAbpdr_is_verified().equalsIgnoreCase("1")) { //verified review
                lnrVerifiedBuyer.setVisibility(View.VISIBLE);
            } else {
                lnrVerifiedBuyer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            lnrVerifiedBuyer.setVisibility(View.GONE);
            e.printStackTrace();
        }


        LogCustom.logd("review adepter:", Utils.formatDate(Utils.formatStringToDate(singleItem.getAbpdrDate())));
    }

    /**
     * Only called from onCreateViewHolder right after binding, so the font reaches the row being
     * created.
     */
    private void setTypeFace() {
        txt_discription.setTypeface(font);
        txt_username.setTypeface(font);
        txt_date.setTypeface(font);

    }

    /**
     * Waits on the task's get() for the result. On any exception it logs and returns the original
     * text, so the row shows it untranslated.
     */
    private String Translate(String translationMsg, String sourceTargetlang) {
        String TranslateMsg = translationMsg;
        try {
            TranslateMsg = new TranslatorBackgroundTask(this.mContext, this).execute(translationMsg, sourceTargetlang).get();
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
        return TranslateMsg;
    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Translate takes its result from the task's get() rather than from this callback.
     */
    @Override
    public void onResultsSucceeded(String translatedText, String originalText) {

    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        public SingleItemRowHolder(View view) {
            super(view);
        }
    }

}
