/*
 * Renders status rows, each a title plus an icon chosen by the row's state. A LOADING row shows a
 * scanning icon that a ValueAnimator, kept on its ViewHolder, spins without end. A COMPLETE row
 * shows a success icon at rest, and any other state hides the icon. Holders are recycled, so each
 * bind reuses, replaces or cancels the holder's animator; the holder also cancels it on detach and
 * restarts it on reattach. setItems copies the given list and redraws every row.
 */
package app.fre.netcheck;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privevex.server.ctsunion.R;

import app.common.CoroutineUtils;
import app.device.signal.RotationAnimatorListener;
import evaluation.model.EvaluationCommonInfo;
import evaluation.model.EvaluationState;

import java.util.ArrayList;
import java.util.List;

public final class StatusItemAdapter extends RecyclerView.Adapter<StatusItemAdapter.ViewHolder> {

    public final LayoutInflater inflater;
    /**
     * Owned by the adapter. setItems copies into it, so later changes to the caller's list have no
     * effect until setItems is called again.
     */
    public final List<EvaluationCommonInfo> items;

    public StatusItemAdapter(Context cxt) {
        inflater = LayoutInflater.from(cxt);
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View v = inflater.inflate(R.layout.fre_netcheck_status_item_layout,
                parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Skips binding when the position is past the end of items.
        if (position < getItemCount()) {
            final EvaluationCommonInfo info = items.get(position);
            holder.titleText.setText(info.title);
            // The icon is shown first so that a row recycled from a hidden state becomes visible
            // again; the COMPLETE and other branches below decide whether it stays visible.
            CoroutineUtils.show(holder.stateImage);
            final EvaluationState state = info.state;
            if (state == EvaluationState.LOADING) {
                holder.stateImage.setImageResource(R.drawable.ic_scanning_16dp_icon);
                // A running spin is reused, so rebinding a LOADING row (for example after
                // notifyDataSetChanged) does not restart it from 0. An animator that is held but
                // stopped, as a detach leaves it, is cancelled and replaced.
                if (holder.animator == null || !holder.animator.isStarted()) {
                    if (holder.animator != null)
                        holder.animator.cancel();
                    // Endless spin of the state icon while loading
                    final ValueAnimator animator = ValueAnimator.ofFloat(0F, 359F);
                    animator.addUpdateListener(new RotationAnimatorListener(holder.stateImage));
                    animator.setRepeatMode(ValueAnimator.RESTART);
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(500);
                    holder.animator = animator;
                    animator.start();
                }
            } else {
                if (state == EvaluationState.COMPLETE) {
                    // The spin leaves the view at whatever angle it had reached, so rotation is
                    // reset to 0 before the success icon is shown.
                    holder.stateImage.setRotation(0);
                    holder.stateImage.setImageResource(R.drawable.fre_net_icon_optimisation_success);
                } else {
                    CoroutineUtils.hide(holder.stateImage);
                }
                // Any state other than LOADING stops and drops the animator, so a recycled holder
                // never keeps spinning on a row that is not loading.
                if (holder.animator != null)
                    holder.animator.cancel();
                holder.animator = null;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(final List<EvaluationCommonInfo> dataList) {
        // Clearing first makes this a replace rather than an append. dataList must not be items
        // itself, or clear would empty it before addAll runs.
        items.clear();
        items.addAll(dataList);
        // Rebinds every row, which is why the LOADING branch reuses an animator that has already
        // started.
        notifyDataSetChanged();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView stateImage;
        public final TextView titleText;
        /**
         * Belongs to the holder, not the item, so it follows the view through recycling. It is
         * null whenever the bound row is not LOADING.
         */
        public Animator animator;

        public ViewHolder(@NonNull View v) {
            super(v);
            stateImage = v.findViewById(R.id.common_state_img);
            titleText = v.findViewById(R.id.common_state_desc);
            // The spin only runs while the row is in a window; it starts again on reattach.
            v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(@NonNull View view) {
                    if (animator != null && !animator.isStarted())
                        animator.start();
                }

                @Override
                public void onViewDetachedFromWindow(@NonNull View view) {
                    // cancel leaves the field set, so the attach handler above can start the same
                    // animator again when the row comes back.
                    if (animator != null)
                        animator.cancel();
                }
            });
        }
    }
}
