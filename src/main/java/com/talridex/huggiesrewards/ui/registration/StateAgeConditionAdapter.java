/*
 * Spinner adapter that lists the states of one country's age conditions. A CountryAgeCondition
 * arrives either through setCountryAgeCondition or as an Rx Action1 call, and it replaces the
 * backing list and notifies the spinner. The spinner then reads the count, items and ids from that
 * list and shows each entry's state text in the TxtFilled style.
 */
package com.talridex.huggiesrewards.ui.registration;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.CountryAgeCondition;
import com.talridex.huggiesrewards.data.api.model.StateAgeCondition;
import com.talridex.huggiesrewards.ui.PerActivity;
import com.talridex.huggiesrewards.util.widget.BindableSpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public final class StateAgeConditionAdapter extends BindableSpinnerAdapter<StateAgeCondition>
		implements Action1<CountryAgeCondition>
{
	/**
	 * Owned by the adapter and refilled in place, never replaced, so the count, items and ids
	 * always read the same list.
	 */
	private final List<StateAgeCondition> stateAgeConditions = new ArrayList<>();


	@Inject
	public StateAgeConditionAdapter(@PerActivity Context context)
	{
		super(context);
	}


	@Override
	public void bindView(StateAgeCondition stateAgeCondition, int position, View view)
	{
		TextView textView = ButterKnife.findById(view, android.R.id.text1);
		// setTextAppearance(int) exists only from API 23; older versions need the overload that
		// takes a Context.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			textView.setTextAppearance(R.style.TxtFilled);
		} else {
			textView.setTextAppearance(view.getContext(), R.style.TxtFilled);
		}
		textView.setText(stateAgeCondition.state());
	}


	@Override
	public void call(CountryAgeCondition countryAgeCondition)
	{
		setCountryAgeCondition(countryAgeCondition);
	}


	@Override
	public int getCount()
	{
		return stateAgeConditions.size();
	}


	@Override
	public StateAgeCondition getItem(int position)
	{
		return stateAgeConditions.get(position);
	}


	@Override
	public long getItemId(int position)
	{
		// The position is used as the id, so ids do not stay with an item when the list is
		// refilled.
		return position;
	}


	public void setCountryAgeCondition(@Nullable CountryAgeCondition countryAgeCondition)
	{
		stateAgeConditions.clear();
		// A null condition leaves the list empty, so the spinner shows no rows.
		if (countryAgeCondition != null) {
			stateAgeConditions.addAll(countryAgeCondition.stateAgeConditions());
		}
		notifyDataSetChanged();
	}
}
