package app.actions;

import android.view.View;

import execution.ExecutionContext;
import functions.Function2;
import app.support.StringDecoder;

public final class SortClickListener implements View.OnClickListener {
    public final int variant;
    public final TripleActionDelegate owner;

    public SortClickListener(TripleActionDelegate owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                Function2 viewCache = this.owner.viewCache;
                ExecutionContext executionContext = this.owner.getExecutionContext();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                viewCache.invoke(executionContext, 3);
                this.owner.dismiss();
                return;
            case 1:
                Function2 viewCache2 = this.owner.viewCache;
                ExecutionContext executionContext2 = this.owner.getExecutionContext();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                viewCache2.invoke(executionContext2, 2);
                this.owner.dismiss();
                return;
            default:
                Function2 viewCache3 = this.owner.viewCache;
                ExecutionContext executionContext3 = this.owner.getExecutionContext();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                viewCache3.invoke(executionContext3, 1);
                this.owner.dismiss();
                return;
        }
    }
}
