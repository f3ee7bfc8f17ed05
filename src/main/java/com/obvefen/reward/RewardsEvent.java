package com.obvefen.reward;

import androidx.annotation.NonNull;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.reward.RewardsManager;
import com.obvefen.api.reward.data.offer.Offer;
import com.obvefen.api.reward.data.order.Order;
import com.obvefen.api.reward.data.skill.SkillChallenge;
import com.obvefen.api.reward.data.skill.SkillQuestion;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * One RewardsListener callback as an event. Accessors for data a kind does not carry throw
 * NoSuchElementException naming the kind, so check kind() before calling them.
 */
public final class RewardsEvent {

    public enum Kind {
        OFFERS_FETCHED,
        ORDER_PLACED,
        ORDERS_FETCHED,
        SKILL_QUESTION_FETCHED,
        SKILL_QUESTION_ANSWERED,
        FAILED;
    }

    @NonNull
    private final RewardsManager rewardsManager;
    @NonNull
    private final Kind kind;
    private final Object data;

    private RewardsEvent(@NonNull RewardsManager rewardsManager, @NonNull Kind kind, Object data) {
        this.rewardsManager = rewardsManager;
        this.kind = kind;
        this.data = data;
    }

    /**
     * The data is not checked against the kind here, so a mismatched type shows up as a
     * ClassCastException in the accessor.
     */
    static RewardsEvent create(@NonNull RewardsManager rewardsManager, @NonNull Kind kind, Object data) {
        return new RewardsEvent(rewardsManager, kind, data);
    }

    /**
     * A single check serves every accessor. For example, orders() on an ORDER_PLACED event throws
     * "ORDER_PLACED events do not contain element: orders".
     */
    private Object data(Kind expected, String element) {
        if (kind != expected) {
            throw new NoSuchElementException(kind + " events do not contain element: " + element);
        }
        return data;
    }

    @NonNull
    public RewardsManager rewardsManager() {
        return rewardsManager;
    }

    @NonNull
    public Kind kind() {
        return kind;
    }

    /**
     * The element type is not checked at runtime. A wrong element type fails only when an element
     * is used.
     */
    @SuppressWarnings("unchecked")
    public List<Offer> offers() {
        return (List<Offer>) data(Kind.OFFERS_FETCHED, "offers");
    }

    public Order order() {
        return (Order) data(Kind.ORDER_PLACED, "order");
    }

    @SuppressWarnings("unchecked")
    public List<Order> orders() {
        return (List<Order>) data(Kind.ORDERS_FETCHED, "orders");
    }

    public SkillQuestion skillQuestion() {
        return (SkillQuestion) data(Kind.SKILL_QUESTION_FETCHED, "skillQuestion");
    }

    public SkillChallenge challenge() {
        return (SkillChallenge) data(Kind.SKILL_QUESTION_ANSWERED, "challenge");
    }

    public ObveFenError error() {
        return (ObveFenError) data(Kind.FAILED, "error");
    }

    @Override
    public String toString() {
        // Safe for any kind, since it reads data without going through the kind check.
        return "RewardsEvent{kind=" + kind + ", data=" + data + "}";
    }
}
