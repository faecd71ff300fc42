package app.cleanup.ui;

import HvxUhuv4NENd.eIWET1y69cyqfQcOQOYMEBg_2;

import Osog2ZzlGeYzMVjnQDMuL3z.pfF814omYoT4N3iV9L86O9c_2;

import UNIgmT58XhEk0YKJLzug28ycIbS.WkIQMEISz954HwKxhk26G_2;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.uLzck9SuTyqXDJhHjDQGJOLebLqx2DRxOZSHGyJbSODaxc_2;

import app.ads.bootstrap.AdSdkBootstrap;
import app.coroutine.obf.CoroutineBranchTask;
import app.lifecycle.LifecycleBlockTask;
import app.support.StringDecoder;
import app.ui.binding.MainScreenBinding2;
import app.viewmodel.StateViewModel;

import com.google.android.gms.internal.ads.pb;
import com.dramevio.rich.filemanager.R;

import dnGJ8sgjrvfL6XdkKhuhJ.q1kwCswPZFjxub5SQ52_2;

import nhxKsKecTnZeCq0BjGlpEm3QDdH19hB6a8xK.KEzZ5mBT1pEoosxxQCrFRUJXAfMWdluAzz_2;
import nhxKsKecTnZeCq0BjGlpEm3QDdH19hB6a8xK.Vfaj9xiEBo7fS9ALxQtL8D_2;

import sUCWxa2Lywg.yNppHM9Q3bSh6tz7C5trG4jqX16F_2;

import u1MZQooEQhz5LhDy.cQoFxAVe33Q_2;

import ads.ContextFlags;
import ads.FileOpsHelper;

public final class ClearCacheContinuation extends WkIQMEISz954HwKxhk26G_2 implements yNppHM9Q3bSh6tz7C5trG4jqX16F_2 {
	public int label;
	public final int variant;
	public final JunkScanFragment scope;

	public ClearCacheContinuation(JunkScanFragment scope, pfF814omYoT4N3iV9L86O9c_2 continuation2, int variant) {
		super(2, continuation2);
		this.variant = variant;
		this.scope = scope;
	}

	@Override
	public final pfF814omYoT4N3iV9L86O9c_2 create(Object obj, pfF814omYoT4N3iV9L86O9c_2 completion) {
		switch (this.variant) {
			case 0:
				return new ClearCacheContinuation(this.scope, completion, 0);
			case 1:
				return new ClearCacheContinuation(this.scope, completion, 1);
			default:
				return new ClearCacheContinuation(this.scope, completion, 2);
		}
	}

	@Override
	public final Object invoke(Object p, Object p1) {
		switch (this.variant) {
			case 0:
				ClearCacheContinuation clearCacheContinuation = (ClearCacheContinuation) this.create((Vfaj9xiEBo7fS9ALxQtL8D_2) p, (pfF814omYoT4N3iV9L86O9c_2) p1);
				q1kwCswPZFjxub5SQ52_2 unit = q1kwCswPZFjxub5SQ52_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ;
				clearCacheContinuation.invokeSuspend(unit);
				return Ez9yuaYWJYVAjEVp6DAw.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2.COROUTINE_SUSPENDED;
			case 1:
				return ((ClearCacheContinuation) this.create((Vfaj9xiEBo7fS9ALxQtL8D_2) p, (pfF814omYoT4N3iV9L86O9c_2) p1)).invokeSuspend(q1kwCswPZFjxub5SQ52_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ);
			default:
				return ((ClearCacheContinuation) this.create((Vfaj9xiEBo7fS9ALxQtL8D_2) p, (pfF814omYoT4N3iV9L86O9c_2) p1)).invokeSuspend(q1kwCswPZFjxub5SQ52_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ);
		}
	}

	// Variant 0 collects the view model state, variant 1 loads the ad layout,
	// any other runs the background task and then loads the ad on the lifecycle owner.
	@Override
	public final Object invokeSuspend(Object o) {
		switch (this.variant) {
			case 0:
				Ez9yuaYWJYVAjEVp6DAw.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2 coroutineSingletons = Ez9yuaYWJYVAjEVp6DAw.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2.COROUTINE_SUSPENDED;
				switch (this.label) {
					case 0:
						dnGJ8sgjrvfL6XdkKhuhJ.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2.RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql(o);
						cQoFxAVe33Q_2 flow =
								((StateViewModel) this.scope.navigationLazy.getValue()).state;
						CoroutineBranchTask collector = new CoroutineBranchTask(2, this.scope);
						this.label = 1;
						flow.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(collector, this);
						return coroutineSingletons;
					case 1:
						throw pb.YSztUOuwC9CXKM7TZFni4wjvD(o);
					default:
						throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			case 1:
				Ez9yuaYWJYVAjEVp6DAw.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2 coroutineSingletons_clearcache = Ez9yuaYWJYVAjEVp6DAw.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2.COROUTINE_SUSPENDED;
				switch (this.label) {
					case 0:
						dnGJ8sgjrvfL6XdkKhuhJ.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2.RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql(o);
						FrameLayout adContainer = ((MainScreenBinding2) this.scope.getBinding()).frameLayout;
						String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
						this.label = 1;
						Object loadResult = AdSdkBootstrap.loadAdIntoGroup(adContainer, decoded, R.layout.cg, this);
						if (loadResult != coroutineSingletons_clearcache)
							break;
						return coroutineSingletons_clearcache;
					case 1:
						dnGJ8sgjrvfL6XdkKhuhJ.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2.RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql(o);
						break;
					default:
						throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return q1kwCswPZFjxub5SQ52_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ;
			default:
				q1kwCswPZFjxub5SQ52_2 unitValueClearCache = q1kwCswPZFjxub5SQ52_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ;
				Ez9yuaYWJYVAjEVp6DAw.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2 coroutineSingletons_clearcacheACT = Ez9yuaYWJYVAjEVp6DAw.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2.COROUTINE_SUSPENDED;
				switch (this.label) {
					case 0:
						dnGJ8sgjrvfL6XdkKhuhJ.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2.RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql(o);
						Context context = this.scope.fAXxwWpcBANH623M5DQ1tXtecxCUhX10ccs1YItgICFrD0k9();
						String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
						this.label = 1;
						if (KEzZ5mBT1pEoosxxQCrFRUJXAfMWdluAzz_2.ige80meWqwr4fY4l9wyf(JdSb9bLuk3VPYJoTDsYriMrG1SeCrMih32hmDnB.d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW_2.xmOabgaZEjax9X3mqXh7F,
								new ContextFlags(FileOpsHelper.instance, decoded, context, null), this) != coroutineSingletons_clearcacheACT)
							break;
						return coroutineSingletons_clearcacheACT;
					case 1:
						dnGJ8sgjrvfL6XdkKhuhJ.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2.RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql(o);
						break;
					case 2:
						dnGJ8sgjrvfL6XdkKhuhJ.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2.RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql(o);
						return unitValueClearCache;
					default:
						throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				ClearCacheContinuation continuationLoadAd = new ClearCacheContinuation(this.scope, null, 1);
				this.label = 2;
				uLzck9SuTyqXDJhHjDQGJOLebLqx2DRxOZSHGyJbSODaxc_2 viewLifecycleOwner = this.scope.WkIQMEISz954HwKxhk26G();
				if (KEzZ5mBT1pEoosxxQCrFRUJXAfMWdluAzz_2.ige80meWqwr4fY4l9wyf(eIWET1y69cyqfQcOQOYMEBg_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ.H1IEWpwWdDCmFc0Ys8J3, new LifecycleBlockTask(viewLifecycleOwner, continuationLoadAd, null), this) != coroutineSingletons_clearcacheACT)
					return unitValueClearCache;
				return coroutineSingletons_clearcacheACT;
		}
	}
}
