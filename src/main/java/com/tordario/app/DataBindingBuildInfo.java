/*
 * Empty marker class that exists only to carry the BindingBuildInfo annotation.
 */
package com.tordario.app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingBuildInfo {
}
