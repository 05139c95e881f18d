package com.welrotec.mfs.mwsdk.payment;

public class g_2 {
}
