/*
 * Collects flow values and applies each one to the empty-clean page's bound views, with the step
 * fixed at construction choosing how the value is read. Step 0 takes a Boolean, step 1 takes a
 * footer state number, and any other step takes EmptyCleanArgs, whose text becomes the subtitle.
 * Each call reads the binding from the page at emit time.
 */
package app.clean.coroutine;

import kotlin.Unit;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.AdRequestConfig;

import app.ui.binding.FileDetailBinding;

import kotlin.coroutines.Continuation;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import args.EmptyCleanArgs;

import com.dramevio.rich.filemanager.R;
import com.dramevio.rich.filemanager.clean.empty.EmptyCleanPage;
import com.dramevio.rich.filemanager.custom.LifecycleLottieView;

import app.support.StringDecoder;

import kotlinx.coroutines.flow.FlowCollector;

import app.ui.binding.FooterBinding;

public final class AppState implements FlowCollector {
    /**
     * Fixed for the life of the collector: 0 and 1 each select their own branch, and every other
     * value falls through to the subtitle branch.
     */
    public final int step;
    public final EmptyCleanPage page;


    public AppState(EmptyCleanPage page, int step) {
        this.step = step;
        this.page = page;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (step) {
            case 0:
                // True shows the status panel and hides the close, right, thumb and action
                // controls, and false does the reverse. A null value throws on unboxing.
                boolean booleanValue = (Boolean) value;
                ((ConstraintLayout) ((FileDetailBinding) this.page.getBinding()).statusPanel.root).setVisibility(booleanValue ? VISIBLE : GONE);
                ((FileDetailBinding) this.page.getBinding()).closeIcon.setVisibility(booleanValue ? GONE : VISIBLE);
                ((FileDetailBinding) this.page.getBinding()).rightIcon.setVisibility(booleanValue ? GONE : VISIBLE);
                ((FileDetailBinding) this.page.getBinding()).thumbIcon.setVisibility(booleanValue ? GONE : VISIBLE);
                ((FileDetailBinding) this.page.getBinding()).actionButton.setVisibility(booleanValue ? GONE : VISIBLE);
                break;

            case 1:

                // Footer codes: 0 hides the panel, 1 starts the animation with the p2 text, 2
                // shows the dg text with the animation stopped, and 4 hides the text and binds a
                // request config to the animation view. A value of 3 only shows the panel and
                // changes nothing else.
                int intValue = ((Number) value).intValue();
                FooterBinding bi = ((FileDetailBinding) this.page.getBinding()).toolbarPanel;
                ((ConstraintLayout) bi.root).setVisibility(intValue != 0 ? VISIBLE : GONE);
                if (intValue != 1) {
                    if (intValue != 2) {
                        if (intValue == 4) {
                            ((AppCompatTextView) bi.textView).setVisibility(GONE);
                            ((LifecycleLottieView) bi.lottieView).bindAction(new AdRequestConfig(0, page, EmptyCleanPage.class,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 18));
                        }
                    } else {
                        ((AppCompatTextView) bi.textView).setText(this.page.getString(R.string.dg));
                        ((AppCompatTextView) bi.textView).setVisibility(VISIBLE);
                        int defaultFlags = LifecycleLottieView.DEFAULT_FLAGS;
                        ((LifecycleLottieView) bi.lottieView).setAnimating(false);
                    }
                } else {
                    ((LifecycleLottieView) bi.lottieView).startAnimation();
                    ((AppCompatTextView) bi.textView).setVisibility(VISIBLE);
                    ((AppCompatTextView) bi.textView).setText(this.page.getString(R.string.p2));
                }
                break;

            default:
                EmptyCleanArgs args = (EmptyCleanArgs) value;
                ((FileDetailBinding) this.page.getBinding()).subtitleText.setText(args.text);
                break;
        }
        // Returning Unit instead of a suspension marker means each value is fully applied before
        // emit returns.
        return Unit.INSTANCE;
    }


}
