package com.solretix.crypto;

/** The challenge screen for ACS UI types "01" to "04" (text, single and multi select, out of band). */
public class NativeChallengeActivity extends ChallengeActivity {
}
