package com.norvozo.stardewcityparkingmania;

/*
 * Wrapper class for the AndroidManifest.xml metadata, 
 * grouped by type of metadata entry.
 */
public final class Manifest {

    /** Permissions declared by the application. */
    public static final class permission {
        /**
         * Full permission name, prefixed with this class's own package name.
         */
        public static final java.lang.String C2D_MESSAGE = "com.norvozo.stardewcityparkingmania.permission.C2D_MESSAGE";
    }
}
