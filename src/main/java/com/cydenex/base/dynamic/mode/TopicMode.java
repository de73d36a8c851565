/*
 * Serializable id and name of one topic; DynamicTopicAssembly caches lists of these.
 */
package com.cydenex.base.dynamic.mode;

import java.io.Serializable;

/**
 * A moment topic.
 */
public class TopicMode implements Serializable {
    public long id;
    public String name;
}
