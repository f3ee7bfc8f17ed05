/*
 * Shows the retailers passed in by the host as a two-column grid and forwards a tapped retailer to
 * the host activity. newInstance stores the list in the arguments, onCreate reads it back,
 * onCreateView binds the RecyclerView, and onActivityCreated builds the adapter on that list. Taps
 * arrive from the adapter through onItemSelected and go to the activity saved in onAttach.
 * onResume sets the app bar title through the activity's controller when one is available.
 */
package com.talridex.huggiesrewards.ui.buy;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.domain.buy.BuyComponent;
import com.talridex.huggiesrewards.domain.buy.OnlineRetailer;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.widget.AppBarController;

import java.util.ArrayList;

public class OnlineRetailerListFragment extends BaseFragment
        implements OnlineRetailerRecyclerViewAdapter.ItemSelectedListener {

    @BindView(R.id.buy_items_recycler_view)
    RecyclerView mRetailerRecyclerView;

    public final static String ARG_RETAILERS = "arg_retailers";

    private ArrayList<OnlineRetailer> mOnlineRetailers = new ArrayList<>();
    private OnlineRetailerRecyclerViewAdapter mRetailerRecyclerViewAdapter;
    private OnlineRetailerSelector mOnlineRetailerSelector;
    private AppBarController.AppBarControllerProvider mAppBarControllerProvider;

    /**
     * The list goes in the arguments under ARG_RETAILERS; onCreate reads it from there, so a
     * fragment built without this method has null arguments and fails in onCreate.
     */
    public static OnlineRetailerListFragment newInstance(ArrayList<OnlineRetailer> onlineRetailers) {
        OnlineRetailerListFragment fragment = new OnlineRetailerListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_RETAILERS, onlineRetailers);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectDependencies(FragmentActivity activity) {
        BuyComponent buyComponent = Injector.obtain(activity, BuyComponent.class);
        buyComponent.inject(this);
    }

@Override
public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after onCreateView, so the bound RecyclerView is already set when the adapter and
    // layout manager are attached.
    initRecylerView();
}

@Override
public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Each role is taken only if the activity implements it; OnlineRetailersActivity implements
    // both.
    if (activity instanceof OnlineRetailerSelector) {
        mOnlineRetailerSelector = (OnlineRetailerSelector) activity;
    }
    if (activity instanceof AppBarController.AppBarControllerProvider) {
        mAppBarControllerProvider = (AppBarController.AppBarControllerProvider) activity;
    }
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mOnlineRetailers = getArguments().getParcelableArrayList(ARG_RETAILERS);
}

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
// Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_online_retailer_list, container, false);
    ButterKnife.bind(this, view);
    return view;
}

@Override
public void onResume() {
    super.onResume();
    // Both the provider and its controller must be present; otherwise the title is left unchanged.
    if (mAppBarControllerProvider != null && mAppBarControllerProvider.getAppBarController() != null) {
        mAppBarControllerProvider.getAppBarController().setAppBarTitle(R.string.select_a_online_retailer_title);
    }

}

@Override
public void onItemSelected(OnlineRetailer retailer) {
    // There is no null check, so a host that does not implement OnlineRetailerSelector makes a tap
    // throw here.
    mOnlineRetailerSelector.onRetailerSelected(retailer);
}

private void initRecylerView() {
    // The adapter holds mOnlineRetailers by reference, not a copy, and uses the application
    // context to inflate cells and load logos.
    mRetailerRecyclerViewAdapter = new OnlineRetailerRecyclerViewAdapter(getActivity().getApplicationContext(), mOnlineRetailers, this);
    // Span count 2 lays retailers out in pairs; for example, five retailers fill three rows, with
    // the last row holding one.
    mRetailerRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    mRetailerRecyclerView.setAdapter(mRetailerRecyclerViewAdapter);
}

public interface OnlineRetailerSelector {
    void onRetailerSelected(OnlineRetailer onlineRetailer);
}
}
