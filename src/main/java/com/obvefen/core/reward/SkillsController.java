/*
 * Fetches a skill-testing question and submits the user's answer to it, reporting results to a
 * FromSkillsController listener. fetchSkillQuestion sends a GET, and answerSkillQuestion validates
 * its arguments and then POSTs a CoreAnswerRequest. baseURL derives the endpoint from the method
 * and, for POST, from the IDs in that body. onComplete parses the JSON, checks the API status and,
 * by SKILLZ_KINDS tag, hands the question or the resulting challenge to the listener, with
 * failures going to onFailure.
 */
package com.obvefen.core.reward;

import android.content.Context;
import android.util.Log;

import com.obvefen.R;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.generic.HttpRequestBuilder;
import com.obvefen.api.reward.data.skill.SkillChallenge;
import com.obvefen.api.reward.data.skill.SkillQuestion;
import com.obvefen.core.Session;
import com.obvefen.core.api.ApiController;
import com.obvefen.core.api.ApiResponse;
import com.obvefen.core.reward.data.CoreSkillResponse;
import com.obvefen.core.reward.data.skill.CoreAnswerRequest;
import com.obvefen.net.http.HttpClient;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.s2s.RequestBuilder;
import com.obvefen.net.s2s.RequestProcessor;

import java.util.Locale;
import java.util.Map;

public class SkillsController extends ApiController {

    private static final String TAG = "ObveFen.SkillCtrlr";

    /**
     * FETCH_SKILL tags the question request and SKILL_ANSWER the answer submission; onComplete
     * casts the tag back to pick its branch.
     */
    public enum SKILLZ_KINDS
        implements RequestProcessor.RequestTag
    {
        FETCH_SKILL,
        SKILL_ANSWER
    }

    public SkillsController(ControllerListener listener) {
        super(listener);
    }

    public interface FromSkillsController
            extends ApiController.ControllerListener
    {
        void onSkillsFetched(SkillQuestion skillQuestion);
        void onQuestionAnswered(SkillChallenge skillChallenge);
    }

    /**
     * Captured at construction and used to load the localized validation messages in
     * answerSkillQuestion.
     */
    private Context _sessionContext = Session.getSession().getApplicationContext();

    @Override
    public void baseURL(RequestBuilder builder, Map additionalInfo) {
        switch (builder.getMethod()) {
            case GET: {
                builder.setUrl(":host/api/v1/apps/:appid/challenges/skills_test_question");
                break;
            }

            // In this class only answerSkillQuestion sends a POST, and its checks ensure both IDs
            // are non-empty before this runs. With offer 42 and question 7 the path ends in
            // offers/42/challenges/skills_test_questions/7, while :host and :appid stay as
            // placeholders.
            case POST: {
                String offerID = ((CoreAnswerRequest)builder.getBody()).getOfferID();
                String questionID = ((CoreAnswerRequest)builder.getBody()).getQuestionID();
                builder.setUrl(":host/api/v1/apps/:appid/offers/:offerid/challenges/skills_test_questions/:questionid"
                                       .replace(":offerid", offerID).replace(":questionid", questionID));
                break;
            }
        }
    }

    /**
     * Returns null after handing the request to getHttp; the question arrives through
     * onSkillsFetched.
     */
    public ObveFenError fetchSkillQuestion() {
        getHttp(SKILLZ_KINDS.FETCH_SKILL, new HttpRequestBuilder(HttpClient.Method.GET).build());
        return null;
    }

    @Override
    public void onComplete(final RequestProcessor.RequestTag requestTag, HttpRequest requestRaw, HttpResponse responseRaw) {
        FromSkillsController listener = _managerListener != null ? (FromSkillsController) _managerListener.get() : null;
        if (listener == null) {
            return;
        }
        try {
            Map response_map = _gson.fromJson(responseRaw.getContent(), Map.class);
            if (response_map == null) {
                listener.onFailure(
                        new ObveFenError(
                                String.format(Locale.getDefault(),
                                        "Malformed Json returned: [%s]",
                                        responseRaw.getContent()),
                                responseRaw));
                return;
            }
            ApiResponse response = new ApiResponse(response_map);
            if (response.checkStatus()) {
                switch ((SKILLZ_KINDS)requestTag) {
                    // A reply without a challenge counts as a failure here, because the question
                    // is read from the challenge.
                    case FETCH_SKILL: {
                        CoreSkillResponse result = CoreSkillResponse.make(response_map);
                        if (result == null || result.getChallenge() == null) {
                            listener.onFailure(
                                    new ObveFenError(
                                            String.format("Didn't get a Result: %s",
                                                    responseRaw.getContent()),
                                            responseRaw));
                        } else {
                            listener.onSkillsFetched(result.getChallenge().getQuestion());
                        }
                        break;
                    }
                    // Unlike FETCH_SKILL, only a missing result fails here; a null challenge is
                    // passed to onQuestionAnswered as it is.
                    case SKILL_ANSWER: {
                        CoreSkillResponse result = CoreSkillResponse.make(response_map);
                        if (result == null) {
                            listener.onFailure(
                                    new ObveFenError(
                                            String.format("Didn't get a Result: %s",
                                                    responseRaw.getContent()),
                                            responseRaw));
                        } else {
                            listener.onQuestionAnswered(result.getChallenge());
                        }
                        break;
                    }
                }
            } else {
                // Server errors are reported as ServerError with the parsed code and message.
                ApiController.ResponseErrors errors = new ApiController.ResponseErrors(response);
                listener.onFailure(
                        new ObveFenError(ObveFenError.Type.ServerError,
                                errors.getCode(),
                                errors.getMessage(),
                                response.getRaw(),
                                errors));
            }
        } catch (Exception ex) {
            // Catches parse failures, field cast failures, and a tag that is not a SKILLZ_KINDS
            // value.
            listener.onFailure(new ObveFenError("Offer Response Failed", ex));
        }
    }

    @Override
    public void onRequestFailed(final ObveFenError error) {
        FromSkillsController listener = _managerListener != null ? (FromSkillsController) _managerListener.get() : null;
        if (listener != null) {
            listener.onFailure(error);
        }
    }

    /**
     * Arguments are checked in the order offer ID, question ID, answer; the first null or empty
     * one returns a ValidationError with its own code, and nothing is sent. For example, a valid
     * offer ID with an empty question ID returns invalid_question_id even if the answer is also
     * empty. Null means the answer was handed to postHttp, with the outcome arriving through
     * onQuestionAnswered or onFailure.
     */
    public ObveFenError answerSkillQuestion(String offerID, String questionID, String answer) {
        if (offerID == null || offerID.isEmpty()) {
            Log.e(TAG, "Failed! Please make sure to provide a valid offer ID.");
            return new ObveFenError(ObveFenError.Type.ValidationError,
                    "invalid_offer_id", _sessionContext.getString(R.string.invalid_offer_id));
        }

        if (questionID == null || questionID.isEmpty()) {
            Log.e(TAG, "Failed! Please make sure to provide a valid question ID.");
            return new ObveFenError(ObveFenError.Type.ValidationError,
                    "invalid_question_id", _sessionContext.getString(R.string.invalid_question_id));
        }

        if (answer == null || answer.isEmpty()) {
            Log.e(TAG, "Failed! Please make sure to provide an answer for the question.");
            return new ObveFenError(ObveFenError.Type.ValidationError,
                    "invalid_answer", _sessionContext.getString(R.string.invalid_answer));
        }

        CoreAnswerRequest seed = new CoreAnswerRequest(offerID, questionID, answer);
        postHttp(SKILLZ_KINDS.SKILL_ANSWER, new HttpRequestBuilder(HttpClient.Method.POST).body(seed).build());
        return null;
    }
}
