/*
 * Runs a three-argument suspend lambda that asks a page loader to build a fallback view in a view
 * group. invoke makes a fresh instance, stores the loader and fill data in fields, and starts
 * invokeSuspend. invokeSuspend is a small state machine. At label 0 it calls createFallback with
 * itself as the continuation. If that call suspends, a later resume enters at label 1 and finishes
 * with Unit.
 */
package ads;

import android.view.ViewGroup;

import core.ResultUtils;
import core.UnitValue;
import app.ads3.AdFillData;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.analytics.EventRegistry;

import ad.data.DescriptorFactory;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import loader.PageLoader;

import app.analytics.eventlog.EventLogAdapter;


import app.support.StringDecoder;


/* Asks a page loader to build the fallback view inside the given group */
public final class ViewAnimationCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> 
{
	/**
	 * The loader and fill data live only from invoke until the call to createFallback, and are
	 * cleared before it.
	 */
	public PageLoader state;
	public AdFillData otherState;
	/**
	 * Step counter: 0 before calling createFallback and 1 after resuming; any other value throws.
	 */
	public int label;
	public final ViewGroup group;
	public final int type;
	public final String tag;
	public final AdManager options;

	public ViewAnimationCoroutine(final ViewGroup group, final int type, final String tag, final AdManager options, final Continuation completion) 
	{
		// Arity 3 matches the three arguments that invoke accepts.
		super(3, completion);
		this.group = group;
		this.type = type;
		this.tag = tag;
		this.options = options;
	}

	/** Creates a fresh coroutine for the given loader and entry and runs it */
	@Override
	public final Object invoke(final Object loader, final Object entry, final Object continuation) 
	{
		final PageLoader state = (PageLoader) loader;
		final AdFillData meta = (AdFillData) entry;
		final Continuation completion = (Continuation) continuation;
		// Each call gets its own instance, so concurrent runs share only the group, type, tag and
		// options.
		ViewAnimationCoroutine createFallback = new ViewAnimationCoroutine(group, type, tag, options, completion);
		createFallback.state = state;
		createFallback.otherState = meta;
		return createFallback.invokeSuspend(UnitValue.INSTANCE);
	}

	/** Calls createFallback on the loader and resumes here once it has finished */
	@Override
	public final Object invokeSuspend(Object a) 
	{
		final PageLoader state = this.state;
		final AdFillData otherState = this.otherState;

		switch (label) 
		{
			case 0:
				ResultUtils.checkFailure(a);

				// With no loader nothing is built and the coroutine ends at once with Unit.
				if (null != state) 
				{
					final AdContinuation modComp = new AdContinuation(tag, otherState, options, null);
					final DescriptorFactory factory = new DescriptorFactory(18);
					final String adapterName = StringDecoder.decode(new byte[]{}, new byte[]{});
					final String adapterSignature = StringDecoder.decode(new byte[]{}, new byte[]{});
					final EventLogAdapter extHandler = new EventLogAdapter(1, EventRegistry.INSTANCE, EventRegistry.class,
							adapterName, adapterSignature, 0, 15);
					// Fields are cleared and the label advanced before the call, so a resume lands
					// in case 1 without holding the loader or data.
					this.state = null;
					this.otherState = null;
					label = 1;

					/* Construct the view this model represents */
					a = state.createFallback(group, type, modComp, factory, extHandler, this);
					
					// On suspension the marker is passed up, and the loader later resumes this
					// instance through invokeSuspend.
					if (a == CoroutineSingletons.COROUTINE_SUSPENDED) 
						return CoroutineSingletons.COROUTINE_SUSPENDED;
				}
				break;
				
			case 1:
				ResultUtils.checkFailure(a);
				break;
				
			default:
				throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return UnitValue.INSTANCE;
	}
}
