package com.valdelor.panda.shared.data.db.dao;

/**
 * Declares no members, so implementing it adds only the type.
 */
public interface BookListDao {
}
