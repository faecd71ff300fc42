/*
 * Collects flow values for a big-file page and updates its footer or header from them, with the
 * index given at construction choosing which. Index 0 takes an integer state that sets the
 * footer's visibility, text and Lottie animation. Any other index takes a Boolean that swaps the
 * header against the page's other controls. Each emission is handled synchronously and returns the
 * unit singleton without suspending.
 */
package lanlaLor;

import core.UnitValue;
import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.AdRequestConfig;

import app.ui.binding.FileItemBinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dramevio.rich.filemanager.R;
import com.dramevio.rich.filemanager.base.BasePage;
import com.dramevio.rich.filemanager.bigfile.BigFilePage;
import com.dramevio.rich.filemanager.custom.LifecycleLottieView;

import app.support.StringDecoder;

import app.ui.binding.FooterBinding;

public final class BigFileStateUpdater implements kotlinx.coroutines.flow.FlowCollector {
    public final int index;
    public final BigFilePage page;

    public BigFileStateUpdater(BigFilePage bigFilePage, int index) {
        this.index = index;
        this.page = bigFilePage;
    }

    @Override // FlowCollector
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        AppCompatTextView appCompatTextView;
        switch (this.index) {
            case 0:
                // The value must be a Number; only 1, 2 and 4 change more than the footer's
                // visibility.
                int intValue = ((Number) value).intValue();
                BigFilePage bigFilePage = this.page;
                ((ConstraintLayout) ((FileItemBinding) bigFilePage.getBinding()).footerBinding.root).setVisibility(intValue == 0 ? 8 : 0);
                // State 1 starts the animation and shows the p2 string beneath it.
                if (intValue == 1) {
                    FooterBinding footerBinding = ((FileItemBinding) bigFilePage.getBinding()).footerBinding;
                    LifecycleLottieView lottieView = (LifecycleLottieView) footerBinding.lottieView;
                    appCompatTextView = (AppCompatTextView) footerBinding.textView;
                    lottieView.play();
                    appCompatTextView.setVisibility(0);
                    appCompatTextView.setText(bigFilePage.getString(R.string.p2));
                } else if (intValue != 2) {
                    // State 4 hides the text and gives the Lottie view an action instead of
                    // changing its playback.
                    if (intValue == 4) {
                        FooterBinding footerBinding3 = ((FileItemBinding) bigFilePage.getBinding()).footerBinding;
                        ((AppCompatTextView) footerBinding3.textView).setVisibility(8);
                        LifecycleLottieView lottieView3 = (LifecycleLottieView) footerBinding3.lottieView;
                        String firstDecoded = StringDecoder.decode(new byte[]{}, new byte[]{});
                        byte[] secondEncoded = {};
                        Class<BigFilePage> ownerClass = BigFilePage.class;
                        String secondDecoded = StringDecoder.decode(secondEncoded, new byte[]{});
                        // The action is built from the page, the page's class and the two strings
                        // returned by StringDecoder, together with the numeric arguments exactly
                        // as written.
                        lottieView3.setAction(new AdRequestConfig(0, bigFilePage, ownerClass, firstDecoded, secondDecoded, 0, 13));
                    }
                } else {
                    // Reached only for state 2, which shows the dg string and stops the animation.
                    FooterBinding footerBinding2 = ((FileItemBinding) bigFilePage.getBinding()).footerBinding;
                    appCompatTextView = (AppCompatTextView) footerBinding2.textView;
                    appCompatTextView.setText(bigFilePage.getString(R.string.dg));
                    appCompatTextView.setVisibility(0);
                    LifecycleLottieView lottieView2 = (LifecycleLottieView) footerBinding2.lottieView;
                    int flag = LifecycleLottieView.FLAG;
                    lottieView2.setPlaying(false);
                }
                return UnitValue.INSTANCE;
            default:
                // The value must be a Boolean, or the cast throws ClassCastException.
                boolean booleanValue = ((Boolean) value).booleanValue();
                BasePage basePage = this.page;
                ((ConstraintLayout) ((FileItemBinding) basePage.getBinding()).headerBinding.root).setVisibility(booleanValue ? 0 : 8);
                ((FileItemBinding) basePage.getBinding()).moreIcon.setVisibility(booleanValue ? 8 : 0);
                ((FileItemBinding) basePage.getBinding()).thumbnailView.setVisibility(booleanValue ? 8 : 0);
                ((FileItemBinding) basePage.getBinding()).menuIcon.setVisibility(booleanValue ? 8 : 0);
                ((FileItemBinding) basePage.getBinding()).button.setVisibility(booleanValue ? 8 : 0);
                return UnitValue.INSTANCE;
        }
    }
}
