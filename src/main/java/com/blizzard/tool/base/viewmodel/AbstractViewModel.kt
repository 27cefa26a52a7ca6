package com.blizzard.tool.base.viewmodel

import androidx.lifecycle.ViewModel

/** The base of the app's view models. */
abstract class AbstractViewModel : ViewModel()
