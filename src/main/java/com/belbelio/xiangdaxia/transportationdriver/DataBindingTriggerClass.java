package com.belbelio.xiangdaxia.transportationdriver;

// Trigger Class name. Expected by Data Binding.
public class DataBindingTriggerClass {
}
