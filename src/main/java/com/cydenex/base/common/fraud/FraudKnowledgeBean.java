/*
 * Serializable article record with a boxed Long id and counters, plus string text fields.
 */
package com.cydenex.base.common.fraud;

import java.io.Serializable;

public class FraudKnowledgeBean implements Serializable {

    public Long id, liked, data, looked;
    public String icon, title, intro, createTime, content;

}
