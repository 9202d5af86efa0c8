/*
 * Supplies an empty abstract base class that extends the androidx ViewModel.
 */
package com.evdavex.mojito.mvvm

import androidx.lifecycle.ViewModel

/**
 * It adds no members, so subclasses get only ViewModel behavior.
 */
abstract class BaseViewModel : ViewModel() {

}
