/*
 * Feeds a ViewPager with one testimonial page per list item, inflating each page fresh in
 * instantiateItem and removing it in destroyItem. The page view itself is the key the pager
 * tracks, which is why isViewFromObject compares by equality. A testimonial with an image uses the
 * with-image block and loads the picture through Glide, while one with an empty image string shows
 * its message in the text-only block. Nothing is saved or restored as pager state.
 */
package com.dorvaza.agribegri.adepter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.response.homedata.TestimonialItem;

import java.util.List;

public class Testimonial_Adapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<TestimonialItem> responseData;
    private String openFragentName = "HomeFragment";

    public Testimonial_Adapter(Context context, List<TestimonialItem> responseData) {
        this.context = context;
        this.responseData = responseData;
    }

    @Override
    public int getCount() {
        // The page count follows the list size at the time of the call, and the list must be
        // non-null.
        return responseData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key, so a page matches a key only when both
        // are the same view.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot false keeps the view detached until the addView call below.
        View view = inflater.inflate(R.layout.testimonial_adapter, container, false);

        TextView txt_cust_review = view.findViewById(R.id.txt_cust_review);
        TextView txt_cust_name = view.findViewById(R.id.txt_cust_name);
        TextView txt_cust_city = view.findViewById(R.id.txt_cust_city);
        TextView txt_cust_state = view.findViewById(R.id.txt_cust_state);
        TextView txt_review_date = view.findViewById(R.id.txt_review_date);
        AppCompatImageView iv_custImage = view.findViewById(R.id.iv_custImage);
        LinearLayout lnrWithImage = view.findViewById(R.id.lnrWithImage);
        LinearLayout lnrWithoutImage = view.findViewById(R.id.lnrWithoutImage);
        TextView txt_cust_review1 = view.findViewById(R.id.txt_cust_review1);

        // Example: the name, city and state render as "Name, City, State - ", followed by the date
        // in its own view.
        txt_cust_name.setText(responseData.get(position).getTestiName() + ", ");
        txt_cust_city.setText(responseData.get(position).getTestiCity() + ", ");
        txt_cust_state.setText(responseData.get(position).getTestiState() + " - ");
        txt_review_date.setText(responseData.get(position).getTestiDate());

        // A non-empty image string shows the image block with zero margins and loads the picture,
        // with default_crop as placeholder and on error; an empty string takes the text-only
        // branch.
        if (!responseData.get(position).getTesti_image().equalsIgnoreCase("")) {
            lnrWithImage.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,0,0,0);
            lnrWithImage.setLayoutParams(params);
            lnrWithoutImage.setVisibility(View.GONE);
            txt_cust_review.setText(responseData.get(position).getTestiMessage());
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.default_crop)
                    .error(R.drawable.default_crop)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(context).load(responseData.get(position).getTesti_image()).apply(requestOptions).into(iv_custImage);
        } else {
            lnrWithImage.setVisibility(View.GONE);
            lnrWithoutImage.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins here are in pixels, so the text-only block gets 15 pixels below it whatever
            // the screen density.
            params.setMargins(0,0,0,15);
            lnrWithoutImage.setLayoutParams(params);
            txt_cust_review1.setText(responseData.get(position).getTestiMessage());
        }

        // Index 0 inserts the page before the container's existing children.
        container.addView(view, 0);

        return view;
    }



    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The object is the view returned by instantiateItem, so the cast holds and removal undoes
        // the addView.
        container.removeView((View) object);

    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        // Returning null tells the pager there is no adapter state to keep, and restoreState above
        // ignores whatever it receives.
        return null;
    }

}
