/*
 * Supplies fixed GraphQL variable-declaration strings, each a parenthesised list, for building
 * query text.
 */
package com.dralalio.musicsounds.api.graphql.base;

public final class Variables {
  public static String image() {
    return "($avatar: WeweMobileFileType!)";
  }

  public static String syncUser() {
    return "($password:String!,)";
  }
}
