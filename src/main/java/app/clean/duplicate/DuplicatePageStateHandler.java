/*
 * Collects values from a flow and applies each one to a DuplicateFilePage's views, with the state
 * number fixed at construction choosing which view is updated. State 0 enables the action button,
 * state 1 shows or hides it, state 2 drives the content slot's animation and text, and any other
 * state shows or hides the detail panel. Every branch ends by returning the same UnitValue
 * instance.
 */
package app.clean.duplicate;

import core.UnitValue;
import java.util.List;

import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.AdRequestConfig;

import kotlin.coroutines.Continuation;

import app.ui.binding.CardListBinding2;

import app.ui.binding.FooterBinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dramevio.rich.filemanager.R;
import com.dramevio.rich.filemanager.clean.duplicate.DuplicateFilePage;
import com.dramevio.rich.filemanager.custom.LifecycleLottieView;

import kotlinx.coroutines.flow.FlowCollector;
import app.support.StringDecoder;

public final class DuplicatePageStateHandler implements FlowCollector {
    public final int state;
    public final DuplicateFilePage page;

    public DuplicatePageStateHandler(DuplicateFilePage page, int state) {
        this.state = state;
        this.page = page;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        // state selects which of the page's observed values this collector handles
        switch (this.state) {
            case 0: {
                // A null or empty list disables the button, and a list of three items enables it.
                List items = (List) object;
                ((CardListBinding2) this.page.getBinding()).actionButton
                        .setEnabled(!(items == null || items.isEmpty()));
                break;
            }
            case 1: {
                // True maps to visibility 8 (GONE) and false to 0 (VISIBLE); a null value would
                // fail when it is unboxed.
                boolean hidden = (Boolean) object;
                ((CardListBinding2) this.page.getBinding()).actionButton
                        .setVisibility(hidden ? 8 : 0);
                break;
            }
            case 2: {
                // Status 0 hides the whole slot, and any other status shows it. Only 1, 2 and 4
                // change its contents, so status 3 shows the slot as it was last left.
                int status = ((Number) object).intValue();
                ((ConstraintLayout) ((CardListBinding2) this.page.getBinding()).contentSlot.root)
                        .setVisibility(status == 0 ? 8 : 0);
                if (status == 1) {
                    FooterBinding slot = ((CardListBinding2) this.page.getBinding()).contentSlot;
                    LifecycleLottieView lottieView = (LifecycleLottieView) slot.lottieView;
                    AppCompatTextView textView = (AppCompatTextView) slot.textView;
                    // Status 1 starts the animation and shows a text beside it.
                    lottieView.startAnimation();
                    textView.setVisibility(0);
                    textView.setText(this.page.getString(R.string.p2));
                } else if (status == 2) {
                    // Status 2 shows a different text and stops the animation rather than hiding
                    // it.
                    FooterBinding slot2 = ((CardListBinding2) this.page.getBinding()).contentSlot;
                    AppCompatTextView textView2 = (AppCompatTextView) slot2.textView;
                    textView2.setText(this.page.getString(R.string.dg));
                    textView2.setVisibility(0);
                    ((LifecycleLottieView) slot2.lottieView).setAnimating(false);
                } else if (status == 4) {
                    // Status 4 hides the text and gives the animation view an AdRequestConfig
                    // built from this page and its class.
                    FooterBinding slot3 = ((CardListBinding2) this.page.getBinding()).contentSlot;
                    ((AppCompatTextView) slot3.textView).setVisibility(8);
                    ((LifecycleLottieView) slot3.lottieView).setItem(
                            new AdRequestConfig(0,
                                    this.page,
                                    DuplicateFilePage.class,
                                    StringDecoder.decode(
                                            new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(
                                            new byte[]{}, new byte[]{}),
                                    0, 16));
                }
                break;
            }
            default: {
                // The panel is shown for true and removed from layout with 8 (GONE) for false.
                boolean shown = (Boolean) object;
                ((ConstraintLayout) ((CardListBinding2) this.page.getBinding()).detailPanel.root)
                        .setVisibility(!shown ? 8 : 0);
            }
        }
        // Nothing in emit suspends, so each value is fully applied before this returns.
        return UnitValue.INSTANCE;
    }
}
