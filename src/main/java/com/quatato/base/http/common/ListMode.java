/*
 * Plain public fields filled from one page's JSON, with no logic; nothing here keeps list or
 * lastDate non-null.
 */
package com.quatato.base.http.common;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of a list endpoint: {"list":[...],"lastDate":long|null}; lastDate is the cursor of the next page.
 */
public class ListMode<T> implements Serializable {

    public ArrayList<T> list;

    public Long lastDate;
}
