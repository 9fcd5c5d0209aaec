package ui.advancedsearch

/**
 * The layout an Epoxy binder builds and binds.
 */
typealias ViewLayout = BaseAnkoLayout
