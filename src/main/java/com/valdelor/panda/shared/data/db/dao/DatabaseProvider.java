package com.valdelor.panda.shared.data.db.dao;

import androidx.room.Dao;

/**
 * Declares no members, so implementing it adds only the type.
 */
@Dao
public interface DatabaseProvider {
}
