package component

/**
 * Injector of LykuApp; the application has no injected fields, so it declares no members.
 */
interface AppInjector
