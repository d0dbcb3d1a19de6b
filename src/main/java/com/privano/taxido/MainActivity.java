/*
 * Declares an Android activity whose behavior comes entirely from Capacitor's BridgeActivity,
 * since its body is empty.
 */
package com.privano.taxido;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

   
}
