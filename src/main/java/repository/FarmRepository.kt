package repository

/**
 * The farm game. Its view model (app.farm.FarmViewModel) is not in the tree, so no member is known
 * to be called yet.
 */
interface FarmRepository
