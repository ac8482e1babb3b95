// Stand-in for the middleware's marker interface PrirovanType.
package io.prirovan.subtypes;

public interface PrirovanType {
}
