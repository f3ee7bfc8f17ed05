/*
 * Wraps a decoded response map, pulling out its "challenge" entry and turning it into a
 * SkillChallenge through CoreSkillChallenge.make; make returns null rather than building from a
 * null map.
 */
package com.obvefen.core.reward.data;

import com.obvefen.api.reward.data.skill.SkillChallenge;
import com.obvefen.core.reward.data.skill.CoreSkillChallenge;

import java.util.Map;

public class CoreSkillResponse {
    public SkillChallenge challenge;

    public CoreSkillResponse(Map res) {
        // Removing the entry consumes it from the caller's map.
        Object challengeMap = res.remove("challenge");
        challenge = CoreSkillChallenge.make((Map)challengeMap);
    }

    public static CoreSkillResponse make(Map res) {
        if (res == null) {
            return null;
        }
        return new CoreSkillResponse(res);
    }

    public SkillChallenge getChallenge() {
        return challenge;
    }
}
