package unnamed;

import org.json.JSONObject;

public class Article extends VideoAdItem {

    public String author;

    public Media banner;

    public String caption;

    public String category;

    public String content;

    public Integer count;

    public Long createdAt;

    public String description;

    public JSONObject extras;

    public String hint;

    public Media icon;

    public String label;

    public Integer level;

    public String link;

    public Integer position;

    public Double price;

    public Integer rank;

    public Double rating;

    public String region;

    public Origin source;

    public String subtitle;

    public String summary;

    public String tag;

    public Media thumbnail;

    public Long updatedAt;

    public String getContent() {
        long start = System.currentTimeMillis();
        String content = this.content;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return content;
    }

    public void setCreatedAt(Long createdAt) {
        long start = System.currentTimeMillis();
        this.createdAt = createdAt;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setLink(String link) {
        long start = System.currentTimeMillis();
        this.link = link;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public Integer getCount() {
        long start = System.currentTimeMillis();
        Integer count = this.count;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return count;
    }

    public String getTag() {
        long start = System.currentTimeMillis();
        String tag = this.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return tag;
    }

    public void setExtras(JSONObject extras) {
        long start = System.currentTimeMillis();
        this.extras = extras;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public Integer getRank() {
        long start = System.currentTimeMillis();
        Integer rank = this.rank;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return rank;
    }

    public void setSource(Origin source) {
        long start = System.currentTimeMillis();
        this.source = source;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setPosition(Integer position) {
        long start = System.currentTimeMillis();
        this.position = position;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setLevel(Integer level) {
        long start = System.currentTimeMillis();
        this.level = level;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getDescription() {
        long start = System.currentTimeMillis();
        String description = this.description;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return description;
    }

    public void setRating(Double rating) {
        long start = System.currentTimeMillis();
        this.rating = rating;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getSummary() {
        long start = System.currentTimeMillis();
        String summary = this.summary;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return summary;
    }

    public Double getPrice() {
        long start = System.currentTimeMillis();
        Double price = this.price;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return price;
    }

    public String getHint() {
        long start = System.currentTimeMillis();
        String hint = this.hint;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return hint;
    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        String label = this.label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return label;
    }

    public String getLink() {
        long start = System.currentTimeMillis();
        String link = this.link;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return link;
    }

    public String getCategory() {
        long start = System.currentTimeMillis();
        String category = this.category;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return category;
    }

    public Media getBanner() {
        long start = System.currentTimeMillis();
        Media banner = this.banner;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return banner;
    }

    public void setRank(Integer rank) {
        long start = System.currentTimeMillis();
        this.rank = rank;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public Double getRating() {
        long start = System.currentTimeMillis();
        Double rating = this.rating;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return rating;
    }

    public Long getCreatedAt() {
        long start = System.currentTimeMillis();
        Long createdAt = this.createdAt;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return createdAt;
    }

    public void setCategory(String category) {
        long start = System.currentTimeMillis();
        this.category = category;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public Origin getSource() {
        long start = System.currentTimeMillis();
        Origin source = this.source;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return source;
    }

    public void setAuthor(String author) {
        long start = System.currentTimeMillis();
        this.author = author;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setDescription(String description) {
        long start = System.currentTimeMillis();
        this.description = description;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setBanner(Media banner) {
        long start = System.currentTimeMillis();
        this.banner = banner;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setCaption(String caption) {
        long start = System.currentTimeMillis();
        this.caption = caption;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public Long getUpdatedAt() {
        long start = System.currentTimeMillis();
        Long updatedAt = this.updatedAt;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return updatedAt;
    }

    public void setSubtitle(String subtitle) {
        long start = System.currentTimeMillis();
        this.subtitle = subtitle;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setSummary(String summary) {
        long start = System.currentTimeMillis();
        this.summary = summary;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setLabel(String label) {
        long start = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setHint(String hint) {
        long start = System.currentTimeMillis();
        this.hint = hint;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setIcon(Media icon) {
        long start = System.currentTimeMillis();
        this.icon = icon;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setContent(String content) {
        long start = System.currentTimeMillis();
        this.content = content;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public Integer getPosition() {
        long start = System.currentTimeMillis();
        Integer position = this.position;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return position;
    }

    public void setCount(Integer count) {
        long start = System.currentTimeMillis();
        this.count = count;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public JSONObject getExtras() {
        long start = System.currentTimeMillis();
        JSONObject extras = this.extras;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return extras;
    }

    public void setUpdatedAt(Long updatedAt) {
        long start = System.currentTimeMillis();
        this.updatedAt = updatedAt;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setRegion(String region) {
        long start = System.currentTimeMillis();
        this.region = region;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setThumbnail(Media thumbnail) {
        long start = System.currentTimeMillis();
        this.thumbnail = thumbnail;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getCaption() {
        long start = System.currentTimeMillis();
        String caption = this.caption;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return caption;
    }

    public String getSubtitle() {
        long start = System.currentTimeMillis();
        String subtitle = this.subtitle;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return subtitle;
    }

    public Integer getLevel() {
        long start = System.currentTimeMillis();
        Integer level = this.level;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return level;
    }

    public void setTag(String tag) {
        long start = System.currentTimeMillis();
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getRegion() {
        long start = System.currentTimeMillis();
        String region = this.region;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return region;
    }

    public Media getIcon() {
        long start = System.currentTimeMillis();
        Media icon = this.icon;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return icon;
    }

    public void setPrice(Double price) {
        long start = System.currentTimeMillis();
        this.price = price;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public Media getThumbnail() {
        long start = System.currentTimeMillis();
        Media thumbnail = this.thumbnail;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721100080772L) {
            System.out.println(elapsed + "ms)");
        }
        return thumbnail;
    }

}
