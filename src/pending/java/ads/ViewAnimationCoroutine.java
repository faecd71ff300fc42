package ads;

import android.view.ViewGroup;

import kotlin.ResultKt;
import kotlin.Unit;
import cachemeta.Entry;

import callbacks.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.analytics.EventRegistry;

import ad.data.DescriptorFactory;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.viewmodel2.PageLoader;

import app.analytics.eventlog.EventLogAdapter;

import models.ModelComponent;

import app.support.StringDecoder;

import pages.Page;

/* Asks a page loader to build the fallback view inside the given group */
public final class ViewAnimationCoroutine extends SuspendLambda implements Page 
{
	public PageLoader state;
	public Entry otherState;
	public int label;
	public final ViewGroup group;
	public final int type;
	public final String tag;
	public final AdManager options;

	public ViewAnimationCoroutine(final ViewGroup group, final int type, final String tag, final AdManager options, final Continuation completion) 
	{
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
		final Entry meta = (Entry) entry;
		final Continuation completion = (Continuation) continuation;
		ViewAnimationCoroutine createFallback = new ViewAnimationCoroutine(group, type, tag, options, completion);
		createFallback.state = state;
		createFallback.otherState = meta;
		return createFallback.invokeSuspend(Unit.INSTANCE);
	}

	/** Calls createFallback on the loader and resumes here once it has finished */
	@Override
	public final Object invokeSuspend(Object a) 
	{
		final PageLoader state = this.state;
		final Entry otherState = this.otherState;

		switch (label) 
		{
			case 0:
				ResultKt.throwOnFailure(a);

				if (null != state) 
				{
					final ModelComponent modComp = new ModelComponent(tag, otherState, options);
					final DescriptorFactory factory = new DescriptorFactory(18);
					final String adapterName = StringDecoder.decode(new byte[]{}, new byte[]{});
					final String adapterSignature = StringDecoder.decode(new byte[]{}, new byte[]{});
					final EventLogAdapter extHandler = new EventLogAdapter(1, EventRegistry.INSTANCE, EventRegistry.class,
							adapterName, adapterSignature, 0, 15);
					this.state = null;
					this.otherState = null;
					label = 1;

					/* Construct the view this model represents */
					a = state.createFallback(group, type, modComp, factory, extHandler, this);
					
					if (a == CoroutineSingletons.COROUTINE_SUSPENDED) 
						return CoroutineSingletons.COROUTINE_SUSPENDED;
				}
				break;
				
			case 1:
				ResultKt.throwOnFailure(a);
				break;
				
			default:
				throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return Unit.INSTANCE;
	}
}
