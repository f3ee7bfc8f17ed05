package com.obvefen.api.referral;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.referral.data.Referral;
import com.obvefen.api.referral.data.ReferralError;
import com.obvefen.api.referral.data.ReferralRequest;
import com.obvefen.core.base.ControllerListener;
import com.obvefen.core.referral.ReferralsController;
import com.obvefen.core.referral.data.CoreReferral;
import com.obvefen.core.referral.data.CoreReferralRequest;

import java.util.Collections;
import java.util.List;

/**
 *
 * ReferralsManager handles all the interaction by the developer for sending referrals
 * and retrieving referrals.
 * <p>
 * This class is a singleton and can be accessed via {@link #getInstance()}.
 * <p>
 * This class is part of the public api.
 *
 */
public class ReferralsManager extends ControllerListener implements ReferralsController.FromReferralsController {

    /**
     *
     * Log tag.
     */
    private static final String TAG = "ObveFen.Referral";

    /**
     *
     * Singleton instance.
     *
     */
    private static ReferralsManager instance;

    /**
     *
     * Controller which interacts with the model or the data layer.
     *
     */
    private final ReferralsController _referralsController = new ReferralsController(this);

    /**
     *
     * Returns instance of Referrals Manager. Function creates a new instance if handle is
     * non-existent.
     *
     * @return Instance of ReferralManager
     */
    public static ReferralsManager getInstance() {
        // Created on first use. The field initializer builds the controller with this manager as
        // its callback target, so every caller shares one controller and its stored referrals.
        if (instance == null) {
            instance = new ReferralsManager();
        }
        return instance;
    }

    /**
     *
     * Will get a building instance of a Referral object. Referral objects are needed for sending referral requests to server.
     * <p>
     * Example:
     * <pre>
     * {@code
     * Referral.Builder builder = ReferralsManager.referralBuilder();
     * Referral referral = builder.email(email).build();
     * List<Referral> list = new ArrayList<Referral>();
     * list.add(referral);
     * }
     * </pre>
     *
     * @return Builder in place of Referral
     * @see Referral.Builder
     * @see Referral
     * @see ReferralRequest
     */
    public static Referral.Builder referralBuilder() {
        // Each call returns a new CoreReferral.Builder, typed as the public interface, so builders
        // are never shared between callers.
        return new CoreReferral.Builder();
    }

    /**
     *
     * Will get instance builder for ReferralRequest objects for sending referrals.
     * <p>
     * Example:
     * <pre>
     * {@code
     * ReferralRequest request = ReferralsManager.referralRequestBuilder()
     *                                           .referrer(referrer)
     *                                           .referrals(referralList)
     *                                           .build();
     * ObveFenError error = ReferralsManager.getInstance().sendReferrals(request);
     * }
     * </pre>
     *
     * @return instance of builder for the ReferralRequest
     * @see com.obvefen.api.referral.data.ReferralRequest.Builder
     * @see Referral
     * @see ReferralRequest
     */
    public static ReferralRequest.Builder referralRequestBuilder() {
        // Each call returns a new builder. Use it with the Referral objects made by
        // referralBuilder().
        return new CoreReferralRequest.Builder();
    }

    /**
     *
     * Fetches a list of referrals.
     *
     * @return Error state of the call.
     * @see ObveFenError
     * @see com.obvefen.api.referral.ReferralsListener#onReferralsFetched(List)
     */
    public ObveFenError fetchReferrals() {
        // The returned error covers only starting the request. The referrals arrive later in
        // onReferralsFetched or onFailure.
        return _referralsController.fetchReferrals();
    }

    /**
     *
     * Fetch the referral connected to the user by the given ID.
     *
     * @param id ReferralID attached to the referral
     * @return Error state of the call.
     * @see com.obvefen.api.ObveFenError
     * @see com.obvefen.api.referral.ReferralsListener#onReferralsFetched(List)
     * @see com.obvefen.api.referral.data.Referral.ReferralStatus
     *
     */
    public ObveFenError fetchReferralWithID(String id) {
        // The result is delivered through onReferralsFetched, as a list, just as for
        // fetchReferrals().
        return _referralsController.fetchReferralWithID(id);
    }

    /**
     *
     * Sends a list of referrals to the host server.
     *
     * @param referralRequest instance of Referral Request.
     * @return Error state of the call.
     * @see com.obvefen.api.referral.ReferralsListener#onReferralsSent(List, List, ObveFenError)
     * @see com.obvefen.api.ObveFenError
     * @see com.obvefen.api.referral.ReferralsManager#referralBuilder()
     * @see com.obvefen.api.referral.ReferralsManager#referralRequestBuilder()
     */
    public ObveFenError sendReferrals(ReferralRequest referralRequest) {
        // The returned error covers only starting the request. Per-referral outcomes arrive in
        // onReferralsSent, with successes and failures in separate lists.
        return _referralsController.sendReferrals(referralRequest);
    }

    /**
     *
     * Returns the referrals of the user.
     *
     * @return Unmodifiable list of referrals.
     * @see com.obvefen.api.referral.ReferralsManager#sendReferrals(ReferralRequest)
     */
    public List<Referral> getReferrals() {
        // This is a read-only view, not a copy. Changes the controller later makes to its list
        // show through.
        return Collections.unmodifiableList(_referralsController.getReferrals());
    }

    /**
     *
     * When referrals are sent, this will be called back to the manager and calls the onReferralsSent() callback.
     *
     * @param referrals Referrals sent successfully
     * @param referralRequest Referrals that failed, each with its error
     * @param e ObveFen Errors
     * @see ReferralsManager
     * @see com.obvefen.api.referral.ReferralsListener#onReferralsSent(List, List, ObveFenError)
     */
    @Override
    public void onReferralsSent(final List<Referral> referrals, final List<ReferralError> referralRequest, final ObveFenError e) {
        // All three arguments go out in a single post, so the listener sees successes, failures
        // and the error in one call.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is checked at run time. If it is absent, the whole result is
                // dropped.
                if(_developerListener != null && _developerListener.get() != null) {
                    ((ReferralsListener)_developerListener.get()).onReferralsSent(referrals, referralRequest, e);
                }
            }
        });
    }

    /**
     *
     * When referrals are fetched it calls back to the manager and calls the onReferralsFetched() callback.
     *
     * @param referrals Fetched referrals.
     * @see ReferralsManager
     * @see com.obvefen.api.referral.ReferralsListener#onReferralsFetched(List)
     */
    @Override
    public void onReferralsFetched(final List<Referral> referrals) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Unlike getReferrals(), this passes the list exactly as the controller supplied
                // it, with no read-only wrapper.
                if(_developerListener != null && _developerListener.get() != null) {
                    ((ReferralsListener)_developerListener.get()).onReferralsFetched(referrals);
                }
            }
        });
    }

    /**
     *
     * Delegate call back for any errors during upload or fetching.
     *
     * @param e Error thrown in uploading/fetching
     */
    @Override
    public void onFailure(final ObveFenError e) {
        // Delivered like the other callbacks. Dropped when no listener is present at run time.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(_developerListener != null && _developerListener.get() != null) {
                    ((ReferralsListener)_developerListener.get()).onFailure(e);
                }
            }
        });
    }

}
