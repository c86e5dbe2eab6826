/*
 * Lets the user look up one order by its number and shows its dates, courier details, a
 * shipment-notes link and a four-step timeline. Pressing the track button checks for a non-empty
 * number and a connection, then shows a progress dialog and sends a Retrofit request. The
 * asynchronous callback fills the bound views, builds the timeline rows and closes the dialog.
 * ButterKnife binds the views in onCreateView and unbinds them in onDestroyView, so the callbacks
 * check getView() before touching them. The host activity must implement ToolbarCallBack, which is
 * told about this screen on every resume.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.trackorder.TrackResponse;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;

import org.qap.ctimelineview.TimelineRow;
import org.qap.ctimelineview.TimelineViewAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrackOrder_Fragment extends Fragment {

    /**
     * Returned by ButterKnife.bind and released in onDestroyView. The bound fields below are
     * non-null only between those two points.
     */
    Unbinder unbinder;
    @BindView(R.id.edit_order_number)
    EditText edtOrderNo;
    @BindView(R.id.btn_track_submit)
    Button btnTrackOrder;
    @BindView(R.id.layoutTrackDetails)
    RelativeLayout layoutTrackDetails;
    @BindView(R.id.txt_order_date)
    TextView txtOrderDate;
    @BindView(R.id.txt_order_number)
    TextView txtOrderNumber;
    @BindView(R.id.txt_courier_name)
    TextView txtCourierName;
    @BindView(R.id.txt_track_number)
    TextView txtTrackNumber;
    @BindView(R.id.txt_track_order_ship)
    TextView txtTrackOrderShip;

    @BindView(R.id.timeline_listView)
    ListView listTimeline;
    private String TAG = "MyOrder_Fragment";
    private ToolbarCallBack toolbarCallBack;
    /**
     * Created anew in getTrackOrder_Api. Both callbacks dismiss whatever dialog this field holds
     * when they run.
     */
    private KProgressHUD pd;

    /**
     * Rows for the timeline list. A successful lookup replaces this with a fresh list, so rows
     * from earlier lookups do not pile up.
     */
    ArrayList<TimelineRow> timelineRowsList  = new ArrayList<TimelineRow>();

    /**
     * The cast fails with a ClassCastException unless the host activity implements
     * ToolbarCallBack.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.trackorder_fragment, container, false);
        // Binding must come after inflation and before the listener setup below, because
        // btnTrackOrder and txtTrackOrderShip are null until then.
        unbinder = ButterKnife.bind(this,root);

        btnTrackOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty field is rejected with an inline error. Any other text,
                // including spaces, is sent as typed.
                if (!edtOrderNo.getText().toString().isEmpty())
                    callApi();
                else
                    edtOrderNo.setError("Enter your Order number.");
            }
        });

        txtTrackOrderShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = txtTrackOrderShip.getText().toString();
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "https://" + url;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
            }
        });


        return root;
    }


    /**
     * Does nothing when Utils.validInternet reports no connection. Exceptions thrown while
     * starting the request are printed and dropped, so the user sees no message for them.
     */
    public void callApi() {
        if (Utils.validInternet(getActivity()))
            try {
                getTrackOrder_Api();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }


    /**
     * The dialog is shown before the call is enqueued so that it covers the whole request. enqueue
     * returns at once, and on Android Retrofit delivers the callbacks on the main thread, so they
     * may touch views.
     */
    public void getTrackOrder_Api() throws Exception {
        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();

        String order_number= edtOrderNo.getText().toString();
        Log.d("Response id: ", " - - " + order_number);
        Call<TrackResponse> call = ApiClient.getClient(getActivity()).create(ApiCallInterface.class).trackOrder(order_number);
        call.enqueue(new Callback<TrackResponse>() {
            @Override
            public void onResponse(Call<TrackResponse> call, Response<TrackResponse> response) {
                // If the view was destroyed while waiting, unbind has already nulled the bound
                // fields, so only the dialog is closed.
                if (getView() == null) {
                    pd.dismiss();
                    return;
                }
                // A non-2xx response changes no views; it only closes the dialog below.
                if (response.isSuccessful()) {
                    Log.d("Response : ", " - - " + String.valueOf(response.body()));
                    // Details are shown only when data is present and the error text is empty.
                    // Otherwise the details panel is hidden and the error text is shown as a
                    // toast.
                    if (response.body().getResponseData() != null && response.body().getResponseError().equalsIgnoreCase("")) {
                        timelineRowsList = new ArrayList<TimelineRow>();
                        layoutTrackDetails.setVisibility(View.VISIBLE);
                        txtOrderDate.setText(response.body().getResponseData().getOrderDate());
                        txtOrderNumber.setText(response.body().getResponseData().getOrderNumber());
                        // An empty courier name or tracking number clears the view's earlier text.
                        if (!response.body().getResponseData().getCourierName().equalsIgnoreCase(""))
                            txtCourierName.setText(response.body().getResponseData().getCourierName());
                        else
                            txtCourierName.setText("");
                        if (!response.body().getResponseData().getTrackNumber().equalsIgnoreCase(""))
                            txtTrackNumber.setText(response.body().getResponseData().getTrackNumber());
                        else
                            txtTrackNumber.setText("");
                        if (!response.body().getResponseData().getAbo_shipped_notes().equalsIgnoreCase("")) {
                            // The notes text serves as both the link target and the link label.
                            // The view's own click listener opens this text in a browser.
                            Spanned sp = Html.fromHtml("<font color=#015ea1><a href='" + response.body().getResponseData().getAbo_shipped_notes() + "'>" + response.body().getResponseData().getAbo_shipped_notes() + "</a></font>");
                            // Clearing the movement method leaves the anchor as styling only, so a
                            // tap is handled by the view's listener rather than by link
                            // navigation.
                            txtTrackOrderShip.setMovementMethod(null);
                            txtTrackOrderShip.setText(sp);
                        } else {
                            txtTrackOrderShip.setText("");
                        }


                        // Builds exactly four rows: Ordered, Packed, Shipped and Delivered. A
                        // row's title gets its date appended when that date is non-empty. Its line
                        // down to the next row is drawn blue and six units wide only when the next
                        // step's date is non-empty. For example, with ordered, packed and shipped
                        // dates set and no delivered date, rows 0 and 1 get the highlighted line,
                        // row 2 keeps the default, and row 3 has no next step to check.
                        for (int index = 0; index < 4; index++){
                            TimelineRow myRow = new TimelineRow(index);
                            if(index==0){
                                if (!response.body().getResponseData().getOrderDate().equalsIgnoreCase("")){
                                    myRow.setTitle("Ordered "+response.body().getResponseData().getOrderDate());
                                }else{
                                    myRow.setTitle("Ordered ");
                                }
                                if(!response.body().getResponseData().getPackedDate().equalsIgnoreCase("")){
                                    // This rgb value is the same blue as the #015ea1 used for the
                                    // shipment link text.
                                    myRow.setBellowLineColor(Color.rgb(1,94,161));
                                    myRow.setBellowLineSize(6);
                                }
                            }else if(index==1){
                                if (!response.body().getResponseData().getPackedDate().equalsIgnoreCase("")){
                                    myRow.setTitle("Packed "+response.body().getResponseData().getPackedDate());
                                }else{
                                    myRow.setTitle("Packed ");
                                }
                                if(!response.body().getResponseData().getShippedDate().equalsIgnoreCase("")){
                                    myRow.setBellowLineColor(Color.rgb(1,94,161));
                                    myRow.setBellowLineSize(6);
                                }
                            }else if(index==2){
                                if (!response.body().getResponseData().getShippedDate().equalsIgnoreCase("")){
                                    myRow.setTitle("Shipped "+response.body().getResponseData().getShippedDate());
                                }else{
                                    myRow.setTitle("Shipped ");
                                }
                                if(!response.body().getResponseData().getDeliveredDate().equalsIgnoreCase("")){
                                    myRow.setBellowLineColor(Color.rgb(1,94,161));
                                    myRow.setBellowLineSize(6);
                                }
                            }else if(index==3){
                                if (!response.body().getResponseData().getDeliveredDate().equalsIgnoreCase("")){
                                    myRow.setTitle("Delivered "+response.body().getResponseData().getDeliveredDate());
                                }else{
                                    myRow.setTitle("Delivered ");
                                }
                            }
                            // These colours and sizes apply to every row, whatever its step.
                            myRow.setBackgroundColor(Color.rgb(102, 175, 58));
                            myRow.setBackgroundSize(20);
                            myRow.setTitleColor(Color.argb(255, 0, 0, 0));
                            timelineRowsList.add(myRow);
                        }

                        // A new adapter replaces any earlier one, so the list shows only the
                        // latest lookup.
                        TimelineViewAdapter adapter = new TimelineViewAdapter( getContext(), 0,timelineRowsList , false);
                        listTimeline.setAdapter(adapter);

                    } else {
                        // Hiding the panel keeps data from an earlier successful lookup from
                        // staying on screen next to the error.
                        layoutTrackDetails.setVisibility(View.GONE);
                        Toast.makeText(getContext(), ""+response.body().getResponseError(), Toast.LENGTH_LONG).show();
                    }
                }
                // Reached on every path that got past the getView check, whether the response
                // succeeded or not.
                pd.dismiss();

            }

            @Override
            public void onFailure(Call<TrackResponse> call, Throwable t) {
                // A network failure closes the dialog and tells the user the lookup failed.
                pd.dismiss();
                // The toast needs getString and a live context, so it is skipped once the view is
                // gone.
                if (getView() != null)
                    Toast.makeText(getContext(), getString(R.string.pd_request_failed), Toast.LENGTH_LONG).show();
            }
        });

    }


    /**
     * Requires the host to be an AppCompatActivity whose layout has a view with the toolbar id.
     * The title is cleared after the toolbar is installed.
     */
    public void initToolbar() {
        Toolbar toolbar = (Toolbar)getActivity().findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");

        Log.d(TAG, "initToolbarActivity: ");
    }

    /**
     * Clears the title the same way as initToolbar, and assumes a support action bar is already
     * set.
     */
    public void removeToolbarName() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setTitle("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogCustom.logd(TAG, "xxxxxxx onDestroyView");
        // After this the bound fields are null, which is why the request callbacks check getView()
        // first.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogCustom.logd(TAG, "xxxxxxx onResume");
        // Runs on every resume, including the return from a browser opened by the shipment link,
        // so the host's toolbar state is applied again each time.
        toolbarCallBack.tollbarOptionManuVisible("TrackOrder_Fragment");
        toolbarCallBack.toggleCallBack(false);
    }


}
