package corp.gps.gpsphoto.injection.data.db.tags

/**
 * Adds no methods; a distinct type lets Dagger bind the fake database's DAO separately from
 * TagDao.
 */
interface FakeTagsDao : TagDao
