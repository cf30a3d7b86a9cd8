/*
 * Holds one permission name string as a constant nested under permission.
 */
package com.lannetra.hrm;

public final class Manifest {
    public static final class permission {
public static final String hrm="getui.permission.GetuiService.com.lannetra.hrm";
    }
}
