package com.obvefen.api.reward.data.skill;

/**
 *
 * Question of a skill challenge.
 * <p>
 * This interface is part of the public api.
 *
 */
public interface SkillQuestion {

    String getID();

    /**
     * Returns the text to show; getID identifies the question.
     */
    String getQuestion();
}
