/*
 * Requests a user's points transactions page by page and keeps a running list of them.
 * fetchTransactions builds GET query parameters and hands them to getHttp under the
 * FETCH_TRANSACTIONS tag. onComplete parses the JSON reply through TransactionResult into
 * CoreTransaction objects, adds them to the kept list and reports the page to the listener, while
 * each failure goes to the listener's onFailure. The cursor field links the calls:
 * fetchMoreTransactions sends it to ask for the next page, and in onComplete it decides whether
 * the kept list starts over. Both reply handlers do nothing when no listener is set.
 */
package com.obvefen.core.transaction;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.generic.HttpRequestBuilder;
import com.obvefen.api.transaction.data.Transaction;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.Session;
import com.obvefen.core.api.ApiController;
import com.obvefen.core.api.ApiResponse;
import com.obvefen.core.transaction.data.CoreTransaction;
import com.obvefen.net.http.HttpClient;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.s2s.RequestBuilder;
import com.obvefen.net.s2s.RequestProcessor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Controller class for the transactions.
 */
public class TransactionsController extends ApiController {

    private static final String TAG = "ObveFen.TransCtrlr";
    /**
     * Pages received so far, in arrival order; onComplete adds to it and getTransactions hands out
     * this same list, not a copy.
     */
    private List<Transaction> _latestTransactions = new ArrayList<>();
    /**
     * Paging token from the last reply. It is null before the first page and after a reply with no
     * cursor, and a null here makes the next reply replace the kept list instead of extending it.
     */
    private String cursor;

    public enum TRANSACTION_KINDS implements RequestProcessor.RequestTag {
        FETCH_TRANSACTIONS
    }

    public interface FromTransactionController extends ControllerListener {
        void onTransactionsFetched(List<Transaction> transactions, boolean morePages);
    }
    /**
     * Constructor.
     */
    public TransactionsController(ControllerListener listener) {
        super(listener);
    }


    @Override
    public void baseURL(RequestBuilder builder, Map data) {
        builder.setUrl(":host/api/v1/apps/:appid/points/transactions");
    }

    public ObveFenError fetchMoreTransactions() {
        // Passes no dates and a limit of -1, so only the locale and the stored cursor are sent;
        // while cursor is still null this asks for the first page again.
        return fetchTransactions(null, null,-1, getCursor());
    }

    public ObveFenError fetchTransactions(Date startTime, Date endTime, int limit, String cursor) {
        Map<String, Object> data = new HashMap<>();
        // Uses the session's custom locale when one is set, otherwise the JVM default.
        data.put("locale", ApiMapUtils.localeToString((Session.getSession().getCustomLocale() != null) ? Session.getSession().getCustomLocale() : Locale.getDefault()));
        if(startTime != null) {
            // Dates are sent in Date.toString form, not as a numeric timestamp.
            data.put("start_date", startTime.toString());
        }

        if(endTime != null) {
            data.put("end_date", endTime.toString());
        }

        // A zero or negative limit, such as the -1 from fetchMoreTransactions, leaves the
        // parameter out.
        if(limit > 0) {
            data.put("limit", String.valueOf(limit));
        }

        if(cursor != null) {
            data.put("cursor", cursor);
        }

        getHttp(TRANSACTION_KINDS.FETCH_TRANSACTIONS, new HttpRequestBuilder(HttpClient.Method.GET).params(data).build());
        // The outcome is reported to the listener through onComplete or onRequestFailed, not here;
        // this method always returns null.
        return null;
    }

    public String getCursor() {
        return cursor;
    }

    public List<Transaction> getTransactions() {
        // When userIsChanged() is true the kept pages are dropped first, so the caller gets an
        // empty list.
        if(userIsChanged()) {
            _latestTransactions.clear();
        }

        return _latestTransactions;
    }

    @Override
    public void onComplete(RequestProcessor.RequestTag tag, HttpRequest request, HttpResponse httpResponse) {
        // The managed listener must implement FromTransactionController, because it is cast to
        // that type here.
        final FromTransactionController listener = (_managerListener != null && _managerListener.get() != null)?((FromTransactionController)_managerListener.get()) : null;
        if(listener == null) {
            //No listener, should we consider this an error?  I'm thinking no.
            return;
        }

        try {
            // Gson yields null for empty content, which is then reported as malformed JSON.
            Map data = _gson.fromJson(httpResponse.getContent(), Map.class);
            if(data == null) {
                String message = String.format(Locale.getDefault(), "Malformed Json returned: [%s]", httpResponse.getContent());
                ObveFenError error = new ObveFenError(message, httpResponse);
                listener.onFailure(error);
                return;
            }

            ApiResponse apiResponse = new ApiResponse(data);
            if(apiResponse.checkStatus()) {
                if(tag == TRANSACTION_KINDS.FETCH_TRANSACTIONS) {
                    TransactionResult result = TransactionResult.make(data);
                    if(result == null) {
                        ResponseErrors errors = new ResponseErrors(apiResponse);
                        ObveFenError error = new ObveFenError(ObveFenError.Type.ServerError, errors.getCode(), errors.getMessage(), errors.getRaw(), httpResponse);
                        listener.onFailure(error);
                        return;
                    }

                    updateUserID();

                    List<Transaction> transactions = result.getTransactions();

                    // Checks the field, which still holds the previous reply's cursor; null means
                    // a first page, so earlier results are cleared. Example: a first reply of 20
                    // items with cursor "c1" leaves 20 kept and morePages true;
                    // fetchMoreTransactions then sends "c1", and a reply of 15 items without a
                    // cursor leaves 35 kept, cursor null and morePages false.
                    if(cursor == null) {
                        _latestTransactions.clear();
                    }

                    _latestTransactions.addAll(transactions);
                    cursor = result.getCursor();
                    // The listener gets only this page's items; the combined list comes from
                    // getTransactions.
                    listener.onTransactionsFetched(transactions, (cursor != null));
                }
            } else {
                ResponseErrors errors = new ResponseErrors(apiResponse);
                ObveFenError error = new ObveFenError(ObveFenError.Type.ServerError, errors.getCode(), errors.getMessage(), apiResponse.getRaw(), httpResponse);
                listener.onFailure(error);

            }

        } catch(Exception e) {
            // Any exception while parsing, such as a reply without a transactions list or a value
            // of the wrong type, ends here as a generic failure.
            listener.onFailure(new ObveFenError("Transaction Response Failed", e));
        }
    }

    @Override
    public void onRequestFailed(ObveFenError error) {
        final FromTransactionController listener = (_managerListener != null && _managerListener.get() != null)?((FromTransactionController)_managerListener.get()) : null;

        if(listener != null) {
            listener.onFailure(error);
        }
    }

    /**
     * Parses one reply map; the keys it reads are removed from that map.
     */
    static class TransactionResult {

        private final List<Transaction> transactions = new LinkedList<Transaction>();

        private final String cursor;

        public TransactionResult(Map map) {
            cursor = (String)map.remove("cursor");

            List<Map> rawTransactions = (List)map.remove("transactions");

            // Each element becomes a transaction in reply order; a null element gives a null
            // entry, since CoreTransaction.make returns null for it.
            for(Map trans : rawTransactions) {
                transactions.add(CoreTransaction.make(trans));
            }
        }

        public static TransactionResult make(Map map) {
            if(map == null) { return null; }

            return new TransactionResult(map);
        }

        public String getCursor() {
            return cursor;
        }

        public List<Transaction> getTransactions() {
            // Returns a new copy, so callers cannot change the parsed list.
            return (transactions != null) ? new ArrayList<>(transactions) : new ArrayList<Transaction>();
        }
    }
}
