package com.obvefen.core.reward.data.skill;

import com.obvefen.api.reward.data.skill.SkillChallenge;
import com.obvefen.api.reward.data.skill.SkillQuestion;
import com.obvefen.core.ApiMapUtils;

import java.util.Collections;
import java.util.Map;

/**
 * Describes how to interact (and interacts with) the data centered around the
 * Skill challenge.
 *
 */
public class CoreSkillChallenge implements SkillChallenge {

    /*
     * persistent map from the passed Map<String, Object> of keys to values
     */
    private Map extras;

    private String id;
    private SkillQuestion skills_test_question;

    /**
     * Creates a challenge with a blank question for an answer request.
     */
    public CoreSkillChallenge(final String offerID, final String questionID, final String response) {
        this.id = offerID;
        this.skills_test_question = new CoreSkillQuestion(questionID, response);
    }

    public CoreSkillChallenge(String id) {
        this.id = id;
    }

    private String status;

    /**
     * This constructor changes the map it is given. The id and status entries are removed, so they
     * don't also appear in extras.
     */
    public CoreSkillChallenge(final Map map) {
        this.id = ApiMapUtils.asString(map.remove("id"));
        this.status = (String) map.remove("status");
        // The question map is read with get, not remove, so it also stays in extras. If the entry
        // is missing, the question is null.
        skills_test_question = CoreSkillQuestion.make((Map) map.get("skills_test_question"));
        this.extras = Collections.unmodifiableMap(ApiMapUtils.copyMap(map));
    }

    /**
     * A null map gives a null challenge instead of an empty one.
     */
    public static SkillChallenge make(final Map map) {
        if(map == null) { return null; }
        return new CoreSkillChallenge(map);
    }

    @Override
    public String getID() {
        return this.id;
    }

    @Override
    public SkillQuestion getQuestion() {
        return this.skills_test_question;
    }

    @Override
    public String getStatus() {
        return this.status;
    }

}
