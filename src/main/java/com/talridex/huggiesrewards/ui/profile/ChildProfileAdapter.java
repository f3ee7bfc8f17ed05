package com.talridex.huggiesrewards.ui.profile;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.MutableChild;
import com.talridex.huggiesrewards.data.api.model.Operation;
import com.talridex.huggiesrewards.ui.view.EditChildView;

import java.util.ArrayList;
import java.util.List;

/**
 * One EditChildView row per child, one of them expanded for editing. Each row's status (new,
 * changed, valid) is kept in a ChildStatus; an edited saved child is marked UPDATE so that it is
 * sent with the account, and the listener hears whether saving is possible.
 */
public class ChildProfileAdapter extends RecyclerView.Adapter<ChildProfileAdapter.ViewHolder> {

    public interface OnChildEventListener {
        void onChildClicked(MutableChild child, int position);

        void onChildPhotoClicked(MutableChild child, int position);

        void onRemoveChildClicked(MutableChild child, int position);

        void onSaveProfileEnabled(boolean saveProfileEnabled, boolean otherChangesMade);
    }

    private final Context mContext;
    private final OnChildEventListener mOnChildEventListener;
    private final List<MutableChild> mChildren = new ArrayList<>();
    private final List<ChildStatus> mStatuses = new ArrayList<>();
    private int mExpandedPosition = -1;
    private int mLastChangedPosition = -1;

    public ChildProfileAdapter(Context context, OnChildEventListener onChildEventListener) {
        mContext = context;
        mOnChildEventListener = onChildEventListener;
    }

    public void call(List<MutableChild> children, int expandedPosition) {
        mChildren.clear();
        mStatuses.clear();
        for (MutableChild child : children) {
            mChildren.add(child);
            mStatuses.add(new ChildStatus(child.getOperation() == Operation.INSERT));
        }
        mExpandedPosition = expandedPosition;
        notifyDataSetChanged();
    }

    /**
     * The new child goes last, which the reversed list shows on top, and is opened for editing.
     */
    public void insertNewChild(MutableChild child) {
        mChildren.add(child);
        mStatuses.add(new ChildStatus(true, true, false));
        mExpandedPosition = mChildren.size() - 1;
        notifyDataSetChanged();
    }

    public MutableChild removeChild(int position) {
        if (position < 0 || position >= mChildren.size()) {
            return null;
        }
        MutableChild removed = mChildren.remove(position);
        mStatuses.remove(position);
        if (mExpandedPosition == position) {
            mExpandedPosition = -1;
        } else if (mExpandedPosition > position) {
            mExpandedPosition--;
        }
        notifyDataSetChanged();
        notifySaveState();
        return removed;
    }

    /**
     * Opens the row at position and closes the one that was open; tapping the open row closes it.
     */
    public void expandChildView(int position) {
        mExpandedPosition = mExpandedPosition == position ? -1 : position;
        notifyDataSetChanged();
    }

    public List<MutableChild> getChildren() {
        return mChildren;
    }

    public MutableChild getItem(int position) {
        return position >= 0 && position < mChildren.size() ? mChildren.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mChildren.size();
    }

    /**
     * first: some child was added or changed; second: every child is valid.
     */
    public Pair<Boolean, Boolean> validateChanges() {
        boolean modified = false;
        boolean valid = true;
        for (ChildStatus status : mStatuses) {
            modified |= status.isModified();
            valid &= status.isValid();
        }
        return new Pair<>(modified, valid);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((EditChildView) LayoutInflater.from(mContext)
                .inflate(R.layout.child_profile_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MutableChild child = mChildren.get(position);
        EditChildView view = holder.editChildView;
        view.setOnChildEventListener(mOnChildEventListener, position);
        view.setupRemoveChildButton(position, mOnChildEventListener);
        view.setOnChildStatusListener(new EditChildView.OnChildStatusListener() {
            @Override
            public void onChildStatusChanged(boolean valid, boolean dirty) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION || mChildren.get(adapterPosition) != child) {
                    return;
                }
                ChildStatus status = mStatuses.get(adapterPosition);
                status.setValid(valid);
                status.setModified(dirty);
                if (!status.isInsert()) {
                    child.setOperation(dirty ? Operation.UPDATE : Operation.NONE);
                }
                mLastChangedPosition = adapterPosition;
                notifySaveState();
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    mOnChildEventListener.onChildClicked(mChildren.get(adapterPosition), adapterPosition);
                }
            }
        });
        view.bindTo(child, position, position == mExpandedPosition, getItemCount(), position == mLastChangedPosition);
    }

    private void notifySaveState() {
        Pair<Boolean, Boolean> changes = validateChanges();
        mOnChildEventListener.onSaveProfileEnabled(changes.first && changes.second, changes.first);
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final EditChildView editChildView;

        ViewHolder(EditChildView itemView) {
            super(itemView);
            editChildView = itemView;
        }
    }
}
