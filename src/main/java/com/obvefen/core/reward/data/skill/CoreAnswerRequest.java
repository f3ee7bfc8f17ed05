package com.obvefen.core.reward.data.skill;

/**
 * Describes how to submit a question response.
 */
public class CoreAnswerRequest {

    private String _offerID;

    public String getOfferID() {
        return _offerID;
    }

    private String _questionID;
    public String getQuestionID() {
        return _questionID;
    }

    /**
     * Connects the offer, challenge, answer together.
     */
    private CoreSkillChallenge challenge;

    /**
     * Creates an answer request.
     */
    public CoreAnswerRequest(String offerID, String questionID, String response) {
        _offerID = offerID;
        _questionID = questionID;
        // The offer ID becomes the challenge's ID, and the question ID and response go into a
        // blank question inside it.
        this.challenge = new CoreSkillChallenge(offerID, questionID, response);
    }

}
