/*
 * Maps pasted links to networks and hands out one controller per network from a process-wide
 * singleton. getAppTypebbr(String) looks up a link's host in the NETWORKSbbr table, setLinkbbr
 * makes that network current, and getControllerbbr lazily builds a BbrSocialNetworkController from
 * the table row's name and start site. The current app type is shared state: the home page reads
 * and switches it, and getWebFragmentbbr serves the web page of whichever network is current.
 */
package com.renvevik.coremedia.function_bbr.main_bbr;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * The social networks the app downloads from, with the app types the downloaded page's chips filter
 * by. Knows a pasted link's network by its host, and creates and holds one controller per network;
 * the current network's controller gives the web page.
 */
public class BbrSocialManager {
    /**
     * Ids stored with each MediaModel and used as keys of NETWORKSbbr and controllersbbr; 0 is
     * kept for no match.
     */
    public static final int FACEBOOKbbr = 1, INSTAGRAMbbr = 2, TWITTERbbr = 3, SHARECHATbbr = 5, MOJbbr = 6,
            CHINGARIbbr = 7, MXTAKATAKbbr = 10;

    // app type, name, site, then the host names (a host matches itself and its subdomains)
    private static final Object[][] NETWORKSbbr = {
            {FACEBOOKbbr, "Facebook", "https://m.facebook.com", "facebook.com", "fb.watch"},
            {INSTAGRAMbbr, "Instagram", "https://www.instagram.com", "instagram.com"},
            {TWITTERbbr, "Twitter", "https://mobile.twitter.com", "twitter.com", "x.com"},
            {MXTAKATAKbbr, "MxTakatak", "https://www.mxtakatak.com", "mxtakatak.com"},
            {SHARECHATbbr, "ShareChat", "https://sharechat.com", "sharechat.com"},
            {MOJbbr, "Moj", "https://mojapp.in", "mojapp.in"},
            {CHINGARIbbr, "Chingari", "https://chingari.io", "chingari.io"},
    };

    /**
     * Created lazily under the class lock in getInstancebbr.
     */
    private static BbrSocialManager instancebbr;

    private final HashMap<Integer, BbrISocialNetworkController> controllersbbr = new HashMap<>();
    /**
     * The current network; it stays FACEBOOKbbr until a link of another network is set.
     */
    private int appTypebbr = FACEBOOKbbr;

    public static synchronized BbrSocialManager getInstancebbr() {
        if (instancebbr == null) {
            instancebbr = new BbrSocialManager();
        }
        return instancebbr;
    }

    /** The app type of the network whose host the link names, 0 for none. */
    public static int getAppTypebbr(String link) {
        // Uri.parse gives no host for text without a scheme, so such text matches nothing and
        // yields 0.
        String host = link == null ? null : Uri.parse(link.trim()).getHost();
        if (host != null) {
            // Compared in lower case, the case the table's hosts are written in.
            host = host.toLowerCase();
            for (Object[] network : NETWORKSbbr) {
                // Columns from index 3 on are hosts; a subdomain matches through the dot-prefixed
                // suffix test, but a host that only ends in the same letters with no dot before
                // them does not, and rows are tried in table order with the first match winning.
                for (int i = 3; i < network.length; i++) {
                    if (host.equals(network[i]) || host.endsWith("." + network[i])) {
                        return (int) network[0];
                    }
                }
            }
        }
        return 0;
    }

    /** The current network's app type. */
    public int getAppTypebbr() {
        return appTypebbr;
    }

    /** The current network's controller. */
    public BbrISocialNetworkController getControllerbbr() {
        return getControllerbbr(appTypebbr);
    }

    /** The controller of a network by app type, created on first use; null for an unknown type. */
    public synchronized BbrISocialNetworkController getControllerbbr(int appType) {
        // Synchronized because the web page's request callback also asks for controllers, off the
        // main thread.
        BbrISocialNetworkController controller = controllersbbr.get(appType);
        if (controller == null) {
            // An unknown type matches no row, so null is returned and nothing is cached.
            for (Object[] network : NETWORKSbbr) {
                if ((int) network[0] == appType) {
                    controller = new BbrSocialNetworkController(appType, (String) network[1], (String) network[2]);
                    controllersbbr.put(appType, controller);
                }
            }
        }
        return controller;
    }

    /** Makes the link's network the current one and gives its controller; null, and no change, for an unknown link. */
    public BbrISocialNetworkController setLinkbbr(String link) {
        int appType = getAppTypebbr(link);
        if (appType == 0) {
            return null;
        }
        // Only a recognised link changes the current network.
        appTypebbr = appType;
        return getControllerbbr();
    }

    public Fragment getWebFragmentbbr() {
        return getControllerbbr().getWebFragmentbbr();
    }
}
