/*
 * Provides GroupRepository instances: get asks the stored GroupDao provider for a DAO on each call
 * and hands it to newInstance, which calls the constructor. The static create wraps a provider,
 * and newInstance builds a repository straight from a DAO that is already at hand.
 */
package com.valdelor.book.pkg.data.repository;

import com.valdelor.book.pkg.data.db.dao.GroupDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupRepository_Factory implements Provider<GroupRepository> {
  private final Provider<GroupDao> groupDaoProvider;

  public GroupRepository_Factory(Provider<GroupDao> groupDaoProvider) {
    this.groupDaoProvider = groupDaoProvider;
  }

  @Override
  public GroupRepository get() {
    return newInstance(groupDaoProvider.get());
  }

  public static GroupRepository_Factory create(Provider<GroupDao> groupDaoProvider) {
    return new GroupRepository_Factory(groupDaoProvider);
  }

  public static GroupRepository newInstance(GroupDao groupDao) {
    return new GroupRepository(groupDao);
  }
}
