/*
 * Serializable tree node: each entry names its parent by parentId and may carry nested children.
 */
package com.cydenex.base.common.occupation;

import java.io.Serializable;
import java.util.List;

public class OccupationMode implements Serializable {

    public long id;
    public long parentId;

    public String name;

    public List<OccupationMode> children;

}
