package com.obvefen.api.common.data.behavior;

/**
 *
 * The ProgressBehavior Behavior interface.
 *
 * <p>
 * The common type of behaviors that track a user's progress, such as count and unique behaviors.
 */
public interface ProgressBehavior extends Behavior{

}
