/*
 * Creates StateAgeConditionAdapter instances for Dagger. get() builds a new adapter from the
 * context provider's current value, runs the members injector on it, and returns it, so each call
 * yields a fresh adapter.
 */
package com.talridex.huggiesrewards.ui.registration;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StateAgeConditionAdapter_Factory implements Factory<StateAgeConditionAdapter>
{
	private final MembersInjector<StateAgeConditionAdapter> stateAgeConditionAdapterMembersInjector;
	private final Provider<Context> contextProvider;


	public StateAgeConditionAdapter_Factory(MembersInjector<StateAgeConditionAdapter>
													stateAgeConditionAdapterMembersInjector,
											Provider<Context> contextProvider)
	{
		this.stateAgeConditionAdapterMembersInjector = stateAgeConditionAdapterMembersInjector;
		this.contextProvider = contextProvider;
	}


	/**
	 * Only forwards to the constructor; neither provider is called until get() runs.
	 */
	public static Factory<StateAgeConditionAdapter> create(
			MembersInjector<StateAgeConditionAdapter> stateAgeConditionAdapterMembersInjector,
			Provider<Context> contextProvider)
	{
		return new StateAgeConditionAdapter_Factory(stateAgeConditionAdapterMembersInjector, contextProvider);
	}


	@Override
	public StateAgeConditionAdapter get()
	{
		// Members are injected only after the constructor and its super(context) call have
		// finished, so the constructor cannot rely on injected fields.
		return (StateAgeConditionAdapter) MembersInjectors.injectMembers(
				stateAgeConditionAdapterMembersInjector,
				new StateAgeConditionAdapter(contextProvider.get())
		);
	}
}
