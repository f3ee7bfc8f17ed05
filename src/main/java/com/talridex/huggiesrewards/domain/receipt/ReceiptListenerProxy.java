package com.talridex.huggiesrewards.domain.receipt;

import com.obvefen.api.ObveFen;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.receipt.ReceiptsListener;
import com.obvefen.api.receipt.ReceiptsManager;
import com.obvefen.api.receipt.data.Receipt;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The one listener of the ReceiptsManager, which takes a single listener. It hands every receipt
 * event on to the listeners added here, so an upload started on one screen still reaches the
 * screens that show pending receipts.
 */
@Singleton
public class ReceiptListenerProxy implements ReceiptsListener {

    /**
     * Field injection runs after the constructor, so this is null inside it.
     */
    @Inject
    ReceiptsManager receiptsManager;

    /**
     * Dispatch loops run over a snapshot, so a listener may add or remove listeners from inside a
     * callback. Adding the same listener twice delivers each event twice.
     */
    private final List<ReceiptsListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Takes ObveFen so the SDK instance exists before its receipts manager is used.
     */
    @Inject
    public ReceiptListenerProxy(ObveFen obveFen) {
    }

    /**
     * Also sets this as the manager's listener, so the manager holds it from the first listener on.
     */
    public void addListener(ReceiptsListener listener) {
        listeners.add(listener);
        // Repeated on every add. Removing the last listener leaves the proxy set on the manager,
        // which then dispatches to nobody.
        receiptsManager.setListener(this);
    }

    public void removeListener(ReceiptsListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceiptsFetched(List<Receipt> receipts) {
        // An exception thrown by one listener stops delivery to the listeners after it.
        for (ReceiptsListener listener : listeners) {
            listener.onReceiptsFetched(receipts);
        }
    }

    @Override
    public void onProgress(Receipt receipt) {
        for (ReceiptsListener listener : listeners) {
            listener.onProgress(receipt);
        }
    }

    @Override
    public void onReceiptUploaded(Receipt receipt) {
        for (ReceiptsListener listener : listeners) {
            listener.onReceiptUploaded(receipt);
        }
    }

    @Override
    public void onFailure(ObveFenError error) {
        for (ReceiptsListener listener : listeners) {
            listener.onFailure(error);
        }
    }
}
