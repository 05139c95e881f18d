package com.solretix.crypto;

/** The challenge screen for an ACS UI type of "05", whose content the issuer sends as HTML. */
public class HtmlChallengeActivity extends ChallengeActivity {
}
