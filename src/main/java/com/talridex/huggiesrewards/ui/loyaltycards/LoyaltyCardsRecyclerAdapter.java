/*
 * Shows loyalty cards in a RecyclerView, kept in order of retailer name by a SortedList. The
 * adapter doubles as an Rx Action1: each successful Result it receives replaces the whole list,
 * and after the first success an empty list turns into one placeholder row. Each card row has a
 * delete button that opens a popup menu; choosing its delete entry hands the row's card to the
 * LoyaltyCardClickListener given at construction.
 */
package com.talridex.huggiesrewards.ui.loyaltycards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import com.bumptech.glide.Glide;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.widget.BindableRecyclerAdapter;
import com.obvefen.api.loyaltycard.data.LoyaltyCard;

import java.util.List;

import rx.functions.Action1;

public class LoyaltyCardsRecyclerAdapter extends BindableRecyclerAdapter<LoyaltyCard,LoyaltyCardsRecyclerAdapter.LoyaltyCardsRecyclerViewHolder> implements Action1<Result<List<LoyaltyCard>>>{
    private static final String TAG = LoyaltyCardsRecyclerAdapter.class.getSimpleName();
    /**
     * The SortedList's callback is built with this adapter, so every add or clear also sends the
     * matching item notifications to the RecyclerView.
     */
    private SortedList<LoyaltyCard> mLoyaltyCardList;
    private final Context mContext;
    private final LoyaltyCardClickListener mLoyaltyCardClickListener;
    private static final int EMPTY =0;
    private static final int FORCED_ITEM_SIZE = 1;
    /**
     * Stays false until the first error-free Result arrives; before that an empty list gives zero
     * rows, so the empty placeholder appears only once loading has succeeded.
     */
    private boolean isListInitialised = false;

    @Override
    public void call(Result<List<LoyaltyCard>> loyaltyCards) {
        // A Result with an error is dropped, leaving cards, flag and display as they were. A
        // success with a null value sets the flag and refreshes but keeps the current cards.
        if(loyaltyCards.error()==null){
            isListInitialised = true;
            if(loyaltyCards.value() != null){
                // Clearing first makes this a full replace rather than a merge, since the callback
                // never treats two cards as the same item.
                mLoyaltyCardList.clear();
                mLoyaltyCardList.addAll(loyaltyCards.value());
            }
            notifyDataSetChanged();
        }
    }


    public enum LoyaltyItemType {
        EMPTY_VIEW(EMPTY), LOYALTY_CARD(1);
        private final int value;
        LoyaltyItemType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public LoyaltyCardsRecyclerAdapter(Context mContext, final List<LoyaltyCard> loyaltyCardList, final LoyaltyCardClickListener loyaltyCardClickListener) {
        super(mContext);
        this.mContext = mContext;

        mLoyaltyCardList = new SortedList<>(LoyaltyCard.class, new SortedLoyaltyCardsCallback(this));
        mLoyaltyCardList.addAll(loyaltyCardList);
        mLoyaltyCardClickListener = loyaltyCardClickListener;
    }

    @Override
    public LoyaltyCard getItem(int position) {
        // With no cards this returns null, which is what position 0 of the forced placeholder row
        // receives; getItemViewType turns that null into EMPTY_VIEW.
        return (mLoyaltyCardList.size()==0?null:mLoyaltyCardList.get(position));
    }

    @Override
    public int getItemViewType(LoyaltyCard item, int position) {
        return (item==null?LoyaltyItemType.EMPTY_VIEW:LoyaltyItemType.LOYALTY_CARD).getValue();
    }

    @Override
    public int getItemCount() {
        // Example: no cards before any result gives 0 rows; no cards after a success gives 1
        // placeholder row; 3 cards gives 3 rows whatever the flag.
        return (mLoyaltyCardList.size()== EMPTY && isListInitialised)? FORCED_ITEM_SIZE :mLoyaltyCardList.size();

    }

    @Override
    public void onBindViewHolder(LoyaltyCard item, LoyaltyCardsRecyclerViewHolder holder, int position) {
        // The placeholder row has a null item and is left as inflated.
        if(item != null){
            holder.bind(item);
        }
    }

    @Override
    public LoyaltyCardsRecyclerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Both layouts use the same holder class; a view id missing from a layout comes back as
        // null from findViewById, which is why the holder checks the delete button before wiring
        // it.
        if(viewType == LoyaltyItemType.EMPTY_VIEW.getValue()){
            View view = inflater.inflate(R.layout.empty_linked_cards_activity,parent,false);
            return new LoyaltyCardsRecyclerViewHolder(view,mLoyaltyCardClickListener);
        }
        View view = inflater.inflate(R.layout.loyalty_cards_recycler_view_item_layout,parent,false);
        return new LoyaltyCardsRecyclerViewHolder(view,mLoyaltyCardClickListener);
    }

    private static class SortedLoyaltyCardsCallback extends SortedListAdapterCallback<LoyaltyCard> {

        public SortedLoyaltyCardsCallback(LoyaltyCardsRecyclerAdapter adapter) {
            super(adapter);
        }

        @Override
        public int compare(LoyaltyCard o1, LoyaltyCard o2) {
            // Orders by String.compareTo on retailer names, so ordering is case-sensitive; cards
            // with equal names are both kept, next to each other.
            return o1.getRetailer().getName().compareTo((o2.getRetailer().getName()));
        }

        /**
         * Returning false from both checks means no incoming card is ever matched to one already
         * in the list, so addAll only inserts and never replaces or skips.
         */
        @Override
        public boolean areContentsTheSame(LoyaltyCard oldItem, LoyaltyCard newItem) {
            return false;
        }

        @Override
        public boolean areItemsTheSame(LoyaltyCard item1, LoyaltyCard item2) {
            return false;
        }
    }

    public class LoyaltyCardsRecyclerViewHolder extends RecyclerView.ViewHolder {
        View containerLayout;
        ImageView logoImageView;
        TextView retailerNameText;
        TextView cardNumberText;
        ImageButton deleteButton;
        LoyaltyCard loyaltyCard;
        LoyaltyCardClickListener clickListener;

        public LoyaltyCardsRecyclerViewHolder(View itemView,final LoyaltyCardClickListener loyaltyCardClickListener) {
            super(itemView);
            containerLayout = itemView.findViewById(R.id.loyalty_card_container_layout);
            logoImageView = itemView.findViewById(R.id.loyalty_card_logo_image_view);
            retailerNameText = itemView.findViewById(R.id.retailers_name_text_View);
            cardNumberText = itemView.findViewById(R.id.loyalty_card_number_text);
            deleteButton = itemView.findViewById(R.id.delete_card_image_view);
            clickListener = loyaltyCardClickListener;

            if(deleteButton!=null) {
                deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new popup is built on every tap, anchored to the delete button.
                        PopupMenu loyaltyCardPopMenu = new PopupMenu(mContext, deleteButton);
                        loyaltyCardPopMenu.inflate(R.menu.loyalty_card_menu);
                        loyaltyCardPopMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                // loyaltyCard is whichever card was last bound to this holder, so
                                // the menu reports the card the row shows now, not the one the
                                // holder was created for.
                                if (item.getItemId() == R.id.delete_loyalty_card) {
                                    clickListener.onLoyaltyCardRemovedClicked(loyaltyCard);
                                }
                                // Returning false reports the menu click as not consumed by this
                                // listener.
                                return false;
                            }
                        });
                        loyaltyCardPopMenu.show();
                    }
                });
            }
        }

        /**
         * This is the only place loyaltyCard is set, so until bind runs the delete menu would
         * report null.
         */
        public void bind(LoyaltyCard loyaltyCardItem){
            retailerNameText.setText(loyaltyCardItem.getRetailer().getName());
            cardNumberText.setText(loyaltyCardItem.getCardNumber());
            // Glide shows ic_retail_logo until the retailer's icon loads from its URL.
            Glide.with(mContext)
                    .load(loyaltyCardItem.getRetailer().getIconURL())
                    .placeholder(R.drawable.ic_retail_logo)
                    .into(logoImageView);
            loyaltyCard = loyaltyCardItem;
        }
    }

    /**
     * Called only from the delete entry of a row's popup menu.
     */
    public interface LoyaltyCardClickListener{
        public void onLoyaltyCardRemovedClicked(LoyaltyCard loyaltyCard);
    }
}
