package zalneZa.fund.fund.animation;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Fades removed rows out, slides moved rows into place and fades added rows in. A holder waits in
 * a to-do list until runPendingAnimations, then stays in its running list until its listener
 * (RemoveAnimatorListener, MoveAnimatorListener, AddAnimationListener) takes it out.
 */
public class ItemAnimator extends SimpleItemAnimator {
    public final List<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    public final List<RecyclerView.ViewHolder> pendingMoves = new ArrayList<>();
    public final List<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();
    /**
     * To-do lists that the animate methods fill and runPendingAnimations empties.
     */
    private final List<RecyclerView.ViewHolder> removesToRun = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> addsToRun = new ArrayList<>();
    /** Each move to run: the holder and the offset it starts from. */
    private final List<Object[]> movesToRun = new ArrayList<>();

    public ItemAnimator() {
        // A changed row keeps its holder and is animated as a move.
        setSupportsChangeAnimations(false);
    }

    /** Sends the end of all animations once no holder is waiting or running. */
    public static void dispatchFinishedWhenDone(ItemAnimator animator) {
        if (!animator.isRunning()) {
            animator.dispatchAnimationsFinished();
        }
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        removesToRun.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        // The row starts invisible, so it does not show at full alpha before its fade-in starts.
        holder.itemView.setAlpha(0f);
        addsToRun.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // A row stopped mid-move starts from where it is drawn. For example, fromY 100 with
        // translationY -20 gives 80.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        endAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // With nothing to move, the move is reported finished at once. Returning false tells
        // RecyclerView that no run is needed for it.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        // The row is drawn back at its old place, then animated to zero. A move from y 0 to y 120
        // starts at translationY -120.
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        movesToRun.add(new Object[]{holder, -deltaX, -deltaY});
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        // Changes keep their holder, since change animations are off, so they run as moves.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        // Two different holders get no cross-fade: both are reported finished straight away.
        dispatchChangeFinished(oldHolder, true);
        dispatchChangeFinished(newHolder, false);
        return false;
    }

    @Override
    public void runPendingAnimations() {
        // Moves and adds wait the remove duration so they start after removed rows have faded out.
        // With no removals they start at once.
        long delay = removesToRun.isEmpty() ? 0 : getRemoveDuration();
        for (RecyclerView.ViewHolder holder : removesToRun) {
            ViewPropertyAnimatorCompat animation = ViewCompat.animate(holder.itemView);
            pendingRemovals.add(holder);
            animation.setDuration(getRemoveDuration()).alpha(0f)
                    .setListener(new RemoveAnimatorListener(this, holder, animation)).start();
        }
        for (Object[] move : movesToRun) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) move[0];
            ViewPropertyAnimatorCompat animation = ViewCompat.animate(holder.itemView);
            pendingMoves.add(holder);
            animation.translationX(0f).translationY(0f).setDuration(getMoveDuration()).setStartDelay(delay)
                    .setListener(new MoveAnimatorListener(this, holder, (Integer) move[1], (Integer) move[2], animation)).start();
        }
        for (RecyclerView.ViewHolder holder : addsToRun) {
            ViewPropertyAnimatorCompat animation = ViewCompat.animate(holder.itemView);
            addAnimations.add(holder);
            animation.alpha(1f).setDuration(getAddDuration()).setStartDelay(delay)
                    .setListener(new AddAnimationListener(this, holder, animation)).start();
        }
        // The holders now live in the running lists until their listeners take them out.
        removesToRun.clear();
        movesToRun.clear();
        addsToRun.clear();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // A running animation ends through its listener, which does the bookkeeping.
        ViewCompat.animate(view).cancel();
        // A holder that had not started yet is reset to full alpha and reported finished here,
        // because no listener will ever see it.
        if (removesToRun.remove(holder)) {
            view.setAlpha(1f);
            dispatchRemoveFinished(holder);
        }
        if (addsToRun.remove(holder)) {
            view.setAlpha(1f);
            dispatchAddFinished(holder);
        }
        // The loop walks backwards so that removing by index does not skip the next entry.
        for (int i = movesToRun.size() - 1; i >= 0; i--) {
            if (movesToRun.get(i)[0] == holder) {
                movesToRun.remove(i);
                view.setTranslationX(0f);
                view.setTranslationY(0f);
                dispatchMoveFinished(holder);
            }
        }
        // If this was the last holder, the end of all animations is sent.
        dispatchFinishedWhenDone(this);
    }

    @Override
    public void endAnimations() {
        // The holders are copied first, because endAnimation, and the listeners its cancel
        // triggers, take holders out of these lists while the loop runs.
        List<RecyclerView.ViewHolder> holders = new ArrayList<>(removesToRun);
        holders.addAll(addsToRun);
        for (Object[] move : movesToRun) {
            holders.add((RecyclerView.ViewHolder) move[0]);
        }
        holders.addAll(pendingRemovals);
        holders.addAll(pendingMoves);
        holders.addAll(addAnimations);
        for (RecyclerView.ViewHolder holder : holders) {
            endAnimation(holder);
        }
    }

    @Override
    public boolean isRunning() {
        // The animator is running while any holder is still waiting or running.
        return !(removesToRun.isEmpty() && addsToRun.isEmpty() && movesToRun.isEmpty()
                && pendingRemovals.isEmpty() && pendingMoves.isEmpty() && addAnimations.isEmpty());
    }

    /** A listener whose callbacks do nothing unless overridden. */
    public static class ListenerAdapter implements ViewPropertyAnimatorListener {
        @Override
        public void onAnimationStart(View view) {
        }

        @Override
        public void onAnimationEnd(View view) {
        }

        @Override
        public void onAnimationCancel(View view) {
        }
    }
}
