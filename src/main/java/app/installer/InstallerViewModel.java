/*
 * Holds the installer screen's state as mutable state flows, each paired with a LiveData holder,
 * and loads install details for a file request. fetchInstallInfo runs as a resumable state
 * machine: label 0 builds a GET request from the file name and awaits it, and label 1 resumes with
 * the response. The response then fills result, progress, finished, titleRes and status, and a
 * non-200 code also sets error. InstallerClickListener starts a retry by clearing finished and
 * setting retrying, and onRetry ends it.
 */
package app.installer;

import app.storage.ActionRouter;
import app.storage.ToastHelper;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.FileActionContinuation;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

import app.files.FileData;

import model.FileOpenRequest;

import network.Client;
import network.Response;

import app.support.StringDecoder;

import com.dramevio.rich.filemanager.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import error.CoroutineLauncher;
import error.DispatcherProvider;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.LiveData;
import flow.LiveDataFactory;

public final class InstallerViewModel extends ViewModel {

	/**
	 * Each flow is written by this class and wrapped by the holder built from it on the following
	 * line.
	 */
	public final MutableStateFlow progress = LiveDataFactory.create(null);
	public final LiveData progressHolder = new LiveData(progress);
	public final MutableStateFlow status = LiveDataFactory.create(null);
	public final LiveData statusHolder = new LiveData(status);
	public final MutableStateFlow titleRes = LiveDataFactory.create(R.string.gd);
	public final LiveData titleResHolder = new LiveData(titleRes);
	public final MutableStateFlow finished = LiveDataFactory.create(Boolean.FALSE);
	public final LiveData finishedHolder = new LiveData(finished);
	public final MutableStateFlow error = LiveDataFactory.create(null);
	public final LiveData errorHolder = new LiveData(error);
	public final MutableStateFlow message = LiveDataFactory.create(R.string.ac);
	public final LiveData messageHolder = new LiveData(message);
	public final MutableStateFlow result = LiveDataFactory.create(null);
	public final LiveData resultHolder = new LiveData(result);

	public FileData installerRepository;
	/** Whether a retry is in progress. */
	public boolean retrying;

	/**
	 * Takes a string resource id: marks loading finished and clears the retry flag before showing
	 * that message as a toast.
	 */
	public final void onRetry(int retryState) {
		finished.setValue(Boolean.TRUE);
		retrying = false;
		ToastHelper.INSTANCE.showResource(retryState);
	}

	@Override
	public final void onCleared() {
		// When the view model is destroyed, an empty Intent is dispatched through ActionRouter
		// with a null first argument.
		final Intent action = new Intent();
		ActionRouter.INSTANCE.dispatchIntent(null, action);
	}

	/**
	 * Returns COROUTINE_SUSPENDED while the request is in flight, or Unit once all state has been
	 * published.
	 */
	public static final Object fetchInstallInfo(final InstallerViewModel viewModel,
								   FileOpenRequest request, Continuation continuation) {
		SuspendInvoker retryPlugin;
		// Reuse the continuation when resuming, otherwise start a new one
		restore: {
			if (continuation instanceof SuspendInvoker) {
				retryPlugin = (SuspendInvoker) continuation;
				int label = retryPlugin.label;
				// A set high bit marks a resume of this frame. Clearing it restores the real
				// label; without this step a new SuspendInvoker would replace the stored response.
				if ((label & Integer.MIN_VALUE) != 0) {
					retryPlugin.label = label - Integer.MIN_VALUE;
					break restore;
				}
			}
			retryPlugin = new SuspendInvoker(viewModel, continuation);
		}
		Object result = retryPlugin.result;
		Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (retryPlugin.label) {
			case 0: {
				ResultKt.throwOnFailure(result);
				// The request URL is formatted from request.fileName.
				String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{request.fileName}, 1));
				StringDecoder.decode(new byte[]{}, new byte[]{});
				final Client instance = Client.INSTANCE;
				// The request is kept in the continuation because the local variable no longer
				// exists when the method is re-entered at label 1.
				retryPlugin.spec = request;
				retryPlugin.label = 1;
				final ArrayList list = new ArrayList<>(20);
				final String[] array = (String[]) list.toArray(new String[0]);
				final Requests.MenuBinding menuBinding = new Requests.MenuBinding(4);
				menuBinding.method("GET");
				menuBinding.url(format);
				menuBinding.body = new Headers.Builder(array).build();
				final Lazies.ViewModelLazy httpRequest = new Lazies.ViewModelLazy(menuBinding);
				final CoroutineDispatcher io = DispatcherProvider.io;

				// If the await finishes without suspending, result already holds the response and
				// the code goes straight on to processing.
				result = CoroutineLauncher.launchAwait(CoroutineContexts.RecycleBinState.dispatcher, new FileActionContinuation(instance, httpRequest, null, 6), retryPlugin);
				if (result == coroutine_SUSPENDED) {
					return coroutine_SUSPENDED;
				}
				break;
			}
			case 1:
				// Resumed path: restore the saved request, then rethrow any failure carried in the
				// result.
				request = retryPlugin.spec;
				ResultKt.throwOnFailure(result);
				break;
			default:
				throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		Response response = (Response) result;
		// A non-200 code only records the file name in error. The code still goes on to publish
		// the remaining state.
		if (response.statusCode != 200) {
			viewModel.error.setValue(request.fileName);
		}
		final String url = request.url;
		List items = request.items;
		// Each item is mapped into the result list; null items give a null result.
		viewModel.result.setValue(items != null ? ListUtils.ListUtils.map(items, new app.tasks.runnable.IndexedFunction(1, new CacheRecord(0))) : null);
		viewModel.progress.setValue(request);
		viewModel.finished.setValue(Boolean.TRUE);
		final Integer languageName = R.string.gd;
		final MutableStateFlow titleRes = viewModel.titleRes;
		final MutableStateFlow status = viewModel.status;
		// Null size and null maxSize both count as 0. For example, size 5000 with maxSize 4096
		// passes 5000 > 4096, and so does any positive size with no limit.
		if (request.checkSize) {
			Long size = request.size;
			long longValue = size != null ? size : 0L;
			Integer maxSize = request.maxSize;
			if (longValue > (maxSize != null ? maxSize : 0)) {
				final Pair event = new Pair(request.title, url);
				// In the over-limit case, status holds a Pair of title and url. In the other
				// branches it holds only the url string, so observers must handle both types.
				status.setValue(event);
				titleRes.setValue(R.string.rd);
				return Unit.INSTANCE;
			}
			titleRes.setValue(R.string.op);
			status.setValue(url);
			return Unit.INSTANCE;
		} else {
			// Without a size check the title is reset to its default resource.
			titleRes.setValue(languageName);
			status.setValue(url);
			return Unit.INSTANCE;
		}
	}
}
