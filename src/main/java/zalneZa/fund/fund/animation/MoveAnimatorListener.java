/*
 * Listens to one view's move animation for a RecyclerView item and reports its lifecycle to the
 * owning ItemAnimator. Start dispatches move-starting, and cancel resets any nonzero translation.
 * End detaches the listener, dispatches move-finished, drops the holder from pending moves, and
 * lets the animator check whether all work is done.
 */
package zalneZa.fund.fund.animation;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Listener for item move animations.
 */
public class MoveAnimatorListener extends ItemAnimator.ListenerAdapter {

    public final RecyclerView.ViewHolder holder;
    public final ItemAnimator animator;
    public final int fromX;
    public final int fromY;
    public final ViewPropertyAnimatorCompat viewAnimator;

    public MoveAnimatorListener(
            final ItemAnimator animator,
            final RecyclerView.ViewHolder holder,
            final int fromX,
            final int fromY,
            final ViewPropertyAnimatorCompat viewAnimator) {
        this.animator = animator;
        this.holder = holder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.viewAnimator = viewAnimator;
    }

    @Override
    public void onAnimationStart(final View view) {
        animator.dispatchMoveStarting(holder);
    }

    @Override
    public void onAnimationCancel(final View view) {
        // fromX and fromY are the starting offsets, and only an axis that actually moved has its
        // translation reset.
        if (fromX != 0) {
            ViewCompat.setTranslationX(view, 0);
        }
        if (fromY != 0) {
            ViewCompat.setTranslationY(view, 0);
        }
    }

    @Override
    public void onAnimationEnd(final View view) {
        // Clearing the listener first keeps it from firing again if the view's animator is reused
        // for a later animation.
        viewAnimator.setListener(null);
        animator.dispatchMoveFinished(holder);
        // The holder is removed from pendingMoves before dispatchFinishedWhenDone is called.
        animator.pendingMoves.remove(holder);
        ItemAnimator.dispatchFinishedWhenDone(animator);
    }
}
