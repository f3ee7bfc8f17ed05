package com.obvefen.api.reward.data.skill;

/**
 *
 * Skill challenge that must be passed before ordering some offers.
 * <p>
 * This interface is part of the public api.
 *
 */
public interface SkillChallenge {

    String getID();

    SkillQuestion getQuestion();

    /**
     * The status is a plain string, not an enum like the other statuses.
     */
    String getStatus();
}
