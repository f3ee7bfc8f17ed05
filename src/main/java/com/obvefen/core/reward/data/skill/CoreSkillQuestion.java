package com.obvefen.core.reward.data.skill;

import com.obvefen.api.reward.data.skill.SkillQuestion;
import com.obvefen.core.ApiMapUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Describes how to interact (and interacts with) the data centered around the
 * Skill question.
 *
 */
public class CoreSkillQuestion implements SkillQuestion {

    /*
     * persistent map from the passed Map<String, Object> of keys to values
     */
    private final Map extras;

    private final String id, response, question;


    /**
     * Creates a blank question, as used by an answer request.
     */
    public CoreSkillQuestion(String questionID, String response) {
        // Blank questions always carry the ID "0". The question ID passed in is stored as the
        // question text.
        id = "0";
        this.response = response;
        question = questionID;
        extras = new HashMap();
    }

    /**
     * The known keys are removed from the passed map, so the caller's map is changed. Whatever
     * remains is copied into read-only extras.
     */
    public CoreSkillQuestion(final Map map) {
        id       = ApiMapUtils.asString(map.remove("id"));
        this.question = (String) map.remove("question");
        this.response = (String) map.remove("response");
        extras = Collections.unmodifiableMap(ApiMapUtils.copyMap(map));
    }

    public static SkillQuestion make(final Map map) {
        if(map == null) { return null; }
        return new CoreSkillQuestion(map);
    }

    @Override
    public String getID() {
        return this.id;
    }

    @Override
    public String getQuestion() {
        return this.question;
    }
}
